/*
 * Drives a transport route details screen. loadSegments builds a non-interactive map fragment and
 * hands it to the view. setMap draws each route segment as a coloured polyline with transport
 * icons on whatever map it is given, and loadPrices fills the from and to labels. loadRoute
 * creates a new manual timeline item from the route, and onCameraReady updates the item named by
 * timelineItemId. Both requests run on the io scheduler and report back on the main thread, where
 * they record an analytics event through tracker and show a result dialog or message.
 */
package app.mapping4

import android.app.Activity
import android.util.Log
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIconFactory
import io.reactivex.schedulers.Schedulers
import polyline.Comparisons
import com.ixsatix.mcdonalds.travel.R
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalretec.roadmap.data.newapi.api.apis.RoadmapApi
import com.dalretec.roadmap.data.newapi.requests.ManualTimelineItem
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute
import io.reactivex.android.schedulers.AndroidSchedulers
import app.injection2.UiUtils
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import app.map.callbacks.FullscreenMapClickListener
import com.google.android.gms.maps.GoogleMap as AnalyticsModule
import retrofit2.Response
import bus.MessageBus
import bus.MessageEvent
import app.tracking2.ResultListener
import app.card.MessageDialog
import app.icons2.ColorUtils
import app.icons2.DrawableUtils
import app.icons.IconFactory as MapIcons
import app.icons2.TransportColors
import io.reactivex.observers.DisposableSingleObserver

/**
 * Every method reads the route, start time and optional timeline item id held here. A null
 * transportRoute makes setMap draw nothing and makes both network methods return at once.
 */
class AddTransportPresenter(
    val activity: Activity,
    val view: RouteDetailsView,
    val transportRoute: TransportRoute?,
    val startTime: LocalDateTime,
    val timelineItemId: String?,
    val tracker: ResultListener
) : RouteDetailsPresenter {

    /**
     * The view must be a TransportDetailsFragment or this cast throws on construction; the
     * fragment then keeps this presenter as its own.
     */
    init {
        (view as TransportDetailsFragment).presenter = this
    }

    /**
     * Collects the polyline and marker options and a bounds builder alongside drawing, so the
     * fullscreen click listener can redraw the same route. With a null map, only the collection
     * happens.
     */
    override fun setMap(map: AnalyticsModule?) {
        val segments = transportRoute?.segments
        val polylines = ArrayList<PolylineOptions>(segments?.size ?: 0)
        val markers = ArrayList<MarkerOptions>()
        val builder = LatLngBounds.Builder()
        // Each segment adds one start marker, and the last one also adds an end marker, so three
        // segments give four markers.
        segments?.forEachIndexed { index, segment ->
            val kind = segment.kind
            val color = ColorUtils.getResolvedColor(activity, TransportColors.getTransportColorRes(kind))
            val line = PolylineOptions()
            line.color(color)
            // Planes are drawn as a geodesic line straight between the two endpoints, whose
            // coordinates must be non-null or the !! throws. Other kinds use the decoded path of
            // the segment.
            val positions = if (kind == TransportKind.PLANE) {
                line.geodesic(true)
                listOf(
                    LatLng(segment.startPosition.latitude!!, segment.startPosition.longitude!!),
                    LatLng(segment.endPosition.latitude!!, segment.endPosition.longitude!!)
                )
            } else {
                Comparisons.decodePolyline(segment.polyLine)
            }
            line.addAll(positions)
            map?.addPolyline(line)
            // Every drawn point widens the bounds that the camera is later fitted to.
            positions.forEach { builder.include(it) }
            polylines.add(line)
            // positions must hold at least one point, because its first entry is read here and,
            // for the last segment, its last entry too.
            val startPoint = positions[0]
            val start = MarkerOptions()
            start.position(startPoint)
            start.anchor(0.5f, 0.5f)
            start.icon(MarkerIconFactory.fromBitmap(
                DrawableUtils.toBitmap(MapIcons.createTransportIcon(activity, kind, color, MapIcons.IconSize.XSMALL))
            ))
            markers.add(start)
            map?.addMarker(start)
            if (index == segments.size - 1) {
                val endPoint = positions[positions.size - 1]
                val end = MarkerOptions()
                end.position(endPoint)
                end.anchor(0.5f, 0.5f)
                end.icon(MarkerIconFactory.fromBitmap(
                    DrawableUtils.toBitmap(MapIcons.createTransportIcon(activity, kind, color, MapIcons.IconSize.XSMALL))
                ))
                markers.add(end)
                map?.addMarker(end)
            }
        }
        if (map != null) {
            // The listener receives the same option lists and bounds builder used for drawing, so
            // the fullscreen view shows the identical route.
            map.setOnMapClickListener(FullscreenMapClickListener(this, polylines, markers, builder, 1))
            map.setMapType(AnalyticsModule.MAP_TYPE_NORMAL)
            // The camera centres on the first segment's start, using 0.0 for a missing latitude or
            // longitude, and is fitted to the collected bounds.
            val lat: Double = segments?.first()?.startPosition?.latitude ?: 0.0
            val lng: Double = segments?.first()?.startPosition?.longitude ?: 0.0
            view.moveCamera(map, LatLng(lat, lng), builder.build())
        }
    }

    /**
     * Posts the route as a new manual timeline item. Progress is shown before the call and hidden
     * in both callbacks.
     */
    override fun loadRoute() {
        transportRoute ?: return

        // The pattern writes a local date-time without zone, so a start of 10:00 gives a string
        // ending in T10:00:00.
        val format = "yyyy-MM-dd'T'HH:mm:ss"
        val formatter = DateTimeFormat.forPattern(format)
        val startLocation = ManualTimelineItem.Location(transportRoute.startPosition.latitude.toString(), transportRoute.startPosition.longitude.toString())
        val endLocation = ManualTimelineItem.Location(transportRoute.endPosition.latitude.toString(), transportRoute.endPosition.longitude.toString())
        val startStr = startTime.toString(formatter)
        // This time is duration minutes before startTime: with startTime 10:00 and duration 90 it
        // is 08:30. It is passed ahead of startStr in the item constructor.
        val endStr = startTime.minusMinutes(transportRoute.duration.toInt())?.toString(formatter)
        if (endStr == null || startStr == null) return
        val timelineItem = ManualTimelineItem("TransportRoute", startLocation, endLocation, endStr, startStr, transportRoute)
        view.showProgress()
        // Joins the start and end place names; both the success and the error message use it.
        val name = "${transportRoute.startPosition.name} - ${transportRoute.endPosition.name}"
        RoadmapApi.getService(activity.application, activity)
            .postManualTimelineItem(timelineItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableSingleObserver<Any?>() {

                    // On failure the progress is hidden, a message naming the route is shown and
                    // an error event is tracked; nothing is retried.
                    override fun onError(error: Throwable) {
                        Log.w("DEBUG", error.toString())
                        view.hideProgress()
                        val message = activity.getString(R.string.CouldNotBeAddedToTimeline, name)
                        view.showMessage(true, message)
                        UiUtils.postEvent(
                            "Add Transport to Timeline",
                            "Error",
                            "Tapped from Transport details",
                            tracker
                        )
                    }

                    // The result is cast to a retrofit Response, so any other type throws here. A
                    // Done status is published on the message bus before the success event is
                    // tracked and a dialog with a TimelineDialogListener is shown.
                    override fun onSuccess(o: Any) {
                        val response: Response<*> = o as Response<*>
                        MessageBus.publish(MessageEvent.Status2.Done)

                        UiUtils.postEvent(
                            "Add Transport to Timeline",
                            "Successful",
                            "Tapped from Transport details",
                            tracker
                        )
                        view.hideProgress()
                        val title = activity.getString(R.string.great_job)
                        val message = activity.getString(R.string.SuccessfullyAddedToTimeline, name)
                        val pdialog = MessageDialog
                            .newInstance(65, 1, title, message, activity.getString(R.string.GoToTimeline), 1, activity.getString(R.string.Continue), 2, false)
                        pdialog.listener = TimelineDialogListener(this@AddTransportPresenter)
                        pdialog.show(activity, "message")
                        Log.d("DEBUG", response.toString())
                    }
                }
            )
    }

    /**
     * Fills only the from and to labels, using "empty" when the route or a place name is missing.
     */
    override fun loadPrices() {
        val fromName = transportRoute?.startPosition?.name ?: "empty"
        view.setFromText(fromName)
        transportRoute?.endPosition?.name?.let { view.setToText(it) } ?: view.setToText("empty")
    }

    /**
     * Builds the same item with the same timing as loadRoute but sends it as an update of the item
     * identified by timelineItemId, which may be null.
     */
    override fun onCameraReady() {
        transportRoute ?: return

        val format = "yyyy-MM-dd'T'HH:mm:ss"
        val formatter = DateTimeFormat.forPattern(format)
        val startLocation = ManualTimelineItem.Location(transportRoute.startPosition.latitude.toString(), transportRoute.startPosition.longitude.toString())
        val endLocation = ManualTimelineItem.Location(transportRoute.endPosition.latitude.toString(), transportRoute.endPosition.longitude.toString())
        val startStr = startTime.toString(formatter)
        val endStr = startTime.minusMinutes(transportRoute.duration.toInt())?.toString(formatter)
        if (endStr == null || startStr == null) return
        val timelineItem = ManualTimelineItem("TransportRoute", startLocation, endLocation, endStr, startStr, transportRoute)
        view.showProgress()
        val name = "${transportRoute.startPosition.name} - ${transportRoute.endPosition.name}"
        RoadmapApi.getService(activity.application, activity)
            .updateManualTimelineItem(timelineItemId, timelineItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableSingleObserver<Any?>() {

                    override fun onError(error: Throwable) {
                        Log.w("DEBUG", "updateTransportRoute: $error")
                        view.hideProgress()
                        val message = activity.getString(R.string.CouldNotBeAddedToTimeline, name)
                        view.showMessage(true, message)

                        UiUtils.postEvent(
                            "Add Transport to Timeline",
                            "Error",
                            "Tapped from Transport details",
                            tracker
                        )
                    }

                    // Success tracks the event first, then publishes Done. It shows a replanning
                    // message joined from two strings with the route name, with
                    // OpenTimelineListener as the dialog listener.
                    override fun onSuccess(o: Any) {
                        val response: Response<*> = o as Response<*>

                        UiUtils.postEvent(
                            "Add Transport to Timeline",
                            "Successful",
                            "Tapped from Transport details",
                            tracker
                        )

                        MessageBus.publish(MessageEvent.Status2.Done)
                        view.hideProgress()
                        val title = activity.getString(R.string.great_job)
                        val message = activity.getString(R.string.ReplanningWasSuccesful) + "\n" +
                                activity.getString(R.string.IsAddedToYourTimeline, name)
                        val pdialog = MessageDialog
                            .newInstance(65, 1, title, message, activity.getString(R.string.GoToTimeline), 1, activity.getString(R.string.Continue), 2, false)
                        pdialog.listener = OpenTimelineListener(this@AddTransportPresenter)
                        pdialog.show(activity, "message")
                        Log.d("DEBUG", response.toString())
                    }
                }
            )
    }

    /**
     * Builds a static map fragment with toolbar, compass, zoom controls and every gesture turned
     * off, and hands it to the view.
     */
    override fun loadSegments() {

        val options = GoogleMapOptions()
        options.mapToolbarEnabled(false)
        // normal map type
        options.mapType(1)
        options.compassEnabled(false)
        options.rotateGesturesEnabled(false)
        options.scrollGesturesEnabled(false)
        options.tiltGesturesEnabled(false)
        options.zoomControlsEnabled(false)
        options.zoomGesturesEnabled(false)

        val mapFragment: MapFragment = MapFragment.newInstance(options)
        view.showMap(mapFragment)
    }

    override fun start() {}
}
