/*
 * Presents one transport route on a Google map and feeds its title, header image and replanning to
 * a ZenleRixView. attachMap walks the route's segments and draws each one as a coloured polyline,
 * adding a transport-icon marker at its start and a second marker at the end of the final segment.
 * It also collects every point into a bounds builder, then hands the map, first point and bounds
 * to the view. The same polylines, markers and bounds go to a FullscreenMapLauncher used as the
 * map's click listener. showLocationDisabled builds a non-interactive MapFragment for the view,
 * and setItemId starts a replan from the route's start and end positions.
 */
package app.zenlerix

import android.app.Activity
import app.icons2.ColorUtils
import app.icons2.DrawableUtils
import app.icons.IconFactory as MapIcons
import app.icons2.TransportColors
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.google.android.gms.maps.GoogleMap as AnalyticsModule
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIconFactory
import org.joda.time.LocalDateTime
import polyline.Comparisons

/**
 * routeView must be a ZenleRixFragment: the init block casts it and throws
 * ClassCastException for any other ZenleRixView.
 */
class TransportRoutePresenter(val context: Activity,
                              val routeView: ZenleRixView,
                              val route: TransportRoute?,
                              val endDateTime: LocalDateTime) : ZenleRixPresenter {

    /**
     * Building the presenter is what attaches it to the fragment, so no separate setter call is
     * needed.
     */
    init {
        (routeView as ZenleRixFragment).presenter = this
    }

    override fun start() {}

    override fun attachMap(map: AnalyticsModule?) {
        // Kept alongside the drawn shapes so the fullscreen launcher receives exactly what was
        // drawn here.
        val polylineOptions = ArrayList<PolylineOptions>(route?.segments?.size ?: 0)
        val markerOptions = ArrayList<MarkerOptions>()
        val bounds = LatLngBounds.Builder()
        // A null route or null segments skips drawing entirely, leaving the lists and bounds
        // empty.
        route?.segments?.forEachIndexed { index, segment ->
            val polyLineDrawOptions = PolylineOptions()

            val color = segment.kind
            val polyLineColor: Int = ColorUtils.getResolvedColor(context, TransportColors.getTransportColorRes(color))

            polyLineDrawOptions.color(polyLineColor)
            // A plane segment is drawn as a geodesic line between its two endpoints, which must
            // have non-null coordinates. Every other kind decodes the segment's encoded polyline.
            val line = if (segment.kind == TransportKind.PLANE) {
                polyLineDrawOptions.geodesic(true)
                listOf(LatLng(segment.startPosition.latitude!!, segment.startPosition.longitude!!),
                        LatLng(segment.endPosition.latitude!!, segment.endPosition.longitude!!))
            } else {
                Comparisons.decodePolyline(segment.polyLine)
            }
            polyLineDrawOptions.addAll(line!!)
            map?.addPolyline(polyLineDrawOptions)
            line.forEach { bounds.include(it) }
            polylineOptions.add(polyLineDrawOptions)
            // Each segment's line must hold at least one point, or indexing it throws.
            val startLatLng = line[0]
            val startMarkerOptions = MarkerOptions().apply {
                position(startLatLng)
                // Centres the icon on the point instead of anchoring it by its bottom edge.
                anchor(0.5f, 0.5f)
                val bitmap = DrawableUtils.toBitmap(MapIcons.createTransportIcon(context, segment.kind, polyLineColor, MapIcons.IconSize.XSMALL))
                icon(MarkerIconFactory.fromBitmap(bitmap))
            }
            markerOptions.add(startMarkerOptions)
            map?.addMarker(startMarkerOptions)
            // Only the final segment also gets an end marker. For 3 segments that gives 4 markers:
            // starts at indices 0, 1 and 2, plus the end of index 2.
            if (index == route.segments.size - 1) {
                val endLatLng = line[line.size - 1]
                val endMarkerOptions = MarkerOptions().apply {
                    position(endLatLng)
                    anchor(0.5f, 0.5f)
                    val bitmap = DrawableUtils.toBitmap(MapIcons.createTransportIcon(context, segment.kind, polyLineColor, MapIcons.IconSize.XSMALL))
                    icon(MarkerIconFactory.fromBitmap(bitmap))
                }
                markerOptions.add(endMarkerOptions)
                map?.addMarker(endMarkerOptions)
            }
        }
        // With a null map, neither the listeners nor showRouteOnMap run, although the options
        // lists were still built.
        map?.apply {
            setOnMapClickListener(FullscreenMapLauncher(this@TransportRoutePresenter, polylineOptions, markerOptions, bounds))
            // Returning true consumes marker taps, so the map's default marker behaviour never
            // runs.
            setOnMarkerClickListener { true }

            // This needs at least one segment: first() throws on an empty list, and bounds.build()
            // throws when no point was included.
            val firstLat = route?.segments?.first()?.startPosition?.latitude?.toDouble() ?: 0.0
            val firstLon = route?.segments?.first()?.startPosition?.longitude?.toDouble() ?: 0.0

            routeView.showRouteOnMap(this, LatLng(firstLat, firstLon), bounds.build())
        }
    }

    override fun showStaticRoute() {
        // Only the first segment's vehicle decides the header image; any kind other than these two
        // leaves the image unchanged.
        val kind: TransportKind? = route?.segments?.first()?.vehicle?.kind
        if (kind == TransportKind.LYFT) {
            routeView.setTopImage(DrawableUtils.getDrawableSafe(context, R.drawable.card_transport_lyft))
        }
        if (kind == TransportKind.UBER) {
            routeView.setTopImage(DrawableUtils.getDrawableSafe(context, R.drawable.card_transport_uber))
        }
    }

    override fun setItemId(itemId: String?) {
        // Returns quietly when the item id, route, start position or start coordinates are
        // missing. The end coordinates and end name, however, are dereferenced with !!.
        if (itemId == null) return
        val startPosition = route?.startPosition ?: return
        val startLatitude = startPosition.latitude ?: return
        val startLongitude = startPosition.longitude ?: return

        val startLocation = CoordinateViewModel(startLatitude, startLongitude)
        val endLocation = CoordinateViewModel(route.endPosition.latitude!!, route.endPosition.longitude!!)

        // A null or empty start name sends no pickup, whereas the dropoff is always built.
        val pickup = if (startPosition.name.isNullOrEmpty()) null else PrireTroLocation(startPosition.name!!, startLocation)
        val dropoff = PrireTroLocation(route.endPosition.name!!, endLocation)

        PrireTroActivity.startReplan(context, pickup, dropoff, endDateTime.toDateTime(), itemId);
    }

    override fun showRouteMap() {
        val itineraryName = route?.let {
            // The title is null when there is no route.
            context.getString(R.string.YourTransportTo, it.endPosition.name)
        }
        routeView.setTitle(itineraryName)
    }

    override fun showLocationDisabled() {
        // With the toolbar, compass and every gesture turned off, the map only displays and cannot
        // be moved.
        val mapOptions = GoogleMapOptions().apply {
            mapToolbarEnabled(false)
            // normal map type
            mapType(1)
            compassEnabled(false)
            rotateGesturesEnabled(false)
            scrollGesturesEnabled(false)
            tiltGesturesEnabled(false)
            zoomControlsEnabled(false)
            zoomGesturesEnabled(false)
        }
        val mapFragment = MapFragment.newInstance(mapOptions)
        routeView.attachMapFragment(mapFragment)
    }

}
