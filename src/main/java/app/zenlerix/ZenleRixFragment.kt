/*
 * Shows the details of one transport route: a map or static fallback at the top, a segment list
 * below and a replan button. Map work is handed to the presenter built in onCreate. onViewCreated
 * fetches transport preferences, then setupSegments fetches user preferences, and only after that
 * does SegmentPriceConversionCallback install the segment adapter. Views are looked up once and
 * cached until onDestroyView, which also disposes the pending preference request. The route, its
 * end time and an item id come from the fragment arguments.
 */
package app.zenlerix

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.card.ErrorHandlingFragment
import app.currency.GetExchangeRateUseCase
import app.icons2.DimensionUtils
import app.injection2.UiUtils
import com.google.android.gms.maps.GoogleMap as AnalyticsModule
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyListener
import app.model4.Coordinate2
import app.mapping4.TransportSegmentAdapter
import app.tracking2.ResultListener
import app.transport.preference.TransportPreferenceMapper
import app.transport2.GetPublicTransportOptionsUseCase
import app.map.callbacks.RouteCardFragment
import app.util.MiscUtils
import views.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.preferences.TransportPreference
import javax.inject.Inject
import org.joda.time.LocalDateTime
import preferences.usecase.GetUserPreferencesUseCase

class ZenleRixFragment: ErrorHandlingFragment(), MapReadyListener, ZenleRixView {
    @Inject
    internal lateinit var getUserPreferencesUseCase: GetUserPreferencesUseCase
    @Inject
    internal lateinit var getExchangeRateUseCase: GetExchangeRateUseCase
    @Inject
    lateinit var analyticsGateway: ResultListener
    @Inject
    internal lateinit var getTransportPreferenceUseCase: GetPublicTransportOptionsUseCase

    override fun getScreenName(): String = "Transport options details"

    @JvmField var presenter: ZenleRixPresenter? = null

    /**
     * Read from the arguments on each access; here it is only logged.
     */
    val timelineItemId: String? get() = arguments.getString("timelineItemId")

    /**
     * Unparcelled from the arguments on each access, so onViewCreated reads it several times.
     */
    private val transportRoute: TransportRoute? get() = arguments.getParcelable("transportRoute")

    /**
     * Jumps to the given point at once, then 500 ms later applies a bounds update with 25 dp
     * padding, on the thread where this Handler was created.
     */
    override fun showRouteOnMap(map: AnalyticsModule, latLng: LatLng, boundingBox: LatLngBounds) {
        map.moveCamera(MiscUtils.newLatLngUpdate(latLng))


        val cameraUpdate = MiscUtils.newLatLngBoundsUpdate(boundingBox, DimensionUtils.dpToPx(activity, 25))
        val handler = Handler()
        handler.postDelayed(MapCallbackRunnable(map, cameraUpdate, 0), 500)
    }

    /**
     * getMapAsync leads back to onMapReady, which passes the map to the presenter.
     */
    override fun attachMapFragment(mapFragment: MapFragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.mapViewContainer, mapFragment)
                .commit()
        mapFragment.getMapAsync(this)

    }

    override fun setTopImage(drawable: Drawable) {
        (findCachedView(R.id.topImage) as ImageView).setImageDrawable(drawable)
    }

    /**
     * The view is hidden for null or empty titles, but the text is still set.
     */
    override fun setTitle(title: String?) {

        ViewUtils.setVisible(findCachedView(R.id.titleView) as TextView, title != null && title.isNotEmpty())

        (findCachedView(R.id.titleView) as TextView).setText(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads the injected use cases.
        ViewUtils.inject(this)

        val activity = activity
        val transportRoute = transportRoute
        // The arguments must hold a LocalDateTime under this key, because the non-null cast fails
        // otherwise.
        val endDateTime = arguments.getSerializable("endDateTime") as LocalDateTime
        this.presenter = TransportRoutePresenter(activity, this, transportRoute, endDateTime)
        Log.d("DEBUG", "item id: " + timelineItemId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transport_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy. Disposing the callback stops a late
        // result from calling setupSegments when no views remain.
        viewCache.clear()
        transportPreferenceCallback?.dispose()
        transportPreferenceCallback = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        presenter?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val segments = transportRoute?.segments
        // With no segments only a message is shown, and the map, list and replan button are
        // skipped.
        if (segments == null || segments.isEmpty()) {
            showMessage(true, getString((R.string.NoRoutesFound)))
            return
        }

        val firstSegment = transportRoute?.segments?.first()
        // A first segment without a polyline gets the static route unless it is a plane.
        // Otherwise, when Play services are unavailable, the map container is hidden and the
        // method returns before the list, replan button and analytics event are set up.
        if (firstSegment?.polyLine.isNullOrEmpty() && firstSegment?.kind != TransportKind.PLANE) {
            presenter?.showStaticRoute() // static icon if the map lines are not possible to draw
        } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            ViewUtils.setVisible(findCachedView(R.id.mapViewContainer) as FrameLayout, false)
            return
        } else {
            presenter?.showLocationDisabled()
        }
        // Reached from the static-route and location-disabled branches alike.
        presenter?.showRouteMap()

        val endLat = transportRoute?.endPosition?.latitude
        val endLng = transportRoute?.endPosition?.longitude

        // Both end coordinates must be present, or else the request carries a null coordinate.
        val coordinate = if (endLat != null && endLng != null) Coordinate2(endLat, endLng) else null

        // The callback is kept so onDestroyView can dispose it.
        getTransportPreferenceUseCase
                .execute(object: ResultCallback2<List<TransportOptionFilterEnterpriseModel>>() {
                    override fun onError(e: Throwable) {
                        Log.e("DEBUG", "onError: ", e)
                        // On failure the segments are still listed, just with no preferences.
                        setupSegments(segments, emptyMap())
                    }

                    override fun onSuccess(t: List<TransportOptionFilterEnterpriseModel>) {
                        val preferences = arrayListOf<TransportPreference>()
                        for (options in t) {
                            val preference = TransportPreferenceMapper().toTransportPreference(options)
                            preferences.add(preference)
                        }
                        // Keyed by transport kind; if two options map to the same kind, the later
                        // one wins.
                        val result: Map<TransportKind, TransportPreference> = HashMap()
                        for (transportPreference in preferences) {
                            (result as HashMap)[transportPreference.transportKind] = transportPreference
                        }
                        setupSegments(segments, result)
                    }
                }.also { transportPreferenceCallback = it }, GetPublicTransportOptionsUseCase.Params(coordinate))


        val replanButton = (findCachedView(R.id.replanButton) as ExtendedFloatingActionButton)
        replanButton.setOnClickListener {
            ViewClickListener(this@ZenleRixFragment, 0).onClick(it)
        }
        // Posted every time the view is created and gets this far.
        UiUtils.postEvent("Replan Transport Option", "Shown", "From Transport options details", analyticsGateway)
    }

    /**
     * The adapter is not set here. It arrives later from SegmentPriceConversionCallback once user
     * preferences load, so the list stays empty until then.
     */
    fun setupSegments(segments: List<TransportSegment>, transportPreferences: Map<TransportKind, TransportPreference>) {
        val layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        (findCachedView(R.id.segmentRecyclerView) as RecyclerView).layoutManager = layoutManager

        getUserPreferencesUseCase.execute(
                SegmentPriceConversionCallback(segments, (findCachedView(R.id.segmentRecyclerView) as RecyclerView), this, transportPreferences)
        )

        val itemAnimator = DefaultItemAnimator()
        (findCachedView(R.id.segmentRecyclerView) as RecyclerView).itemAnimator = itemAnimator
    }

    override fun onMapReady(map: AnalyticsModule) {
        presenter?.attachMap(map)
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private var transportPreferenceCallback: ResultCallback2<List<TransportOptionFilterEnterpriseModel>>? = null

    /**
     * Returns a cached view, or finds it in the current view and caches it. Null is returned and
     * nothing is cached when there is no view or no match.
     */
    private fun findCachedView(viewId: Int): View? {
        val nullable = viewCache[viewId]
        return nullable
                ?: (this.view?.findViewById<View>(viewId)?.also {
                    viewCache[viewId] = it
                })
    }

    companion object {

        /**
         * Builds the adapter for the segment list. Tapping a segment opens a dialog, labelled as
         * preferred only when the segment's kind has a preference marked preferred, and with an
         * empty string otherwise.
         */
        internal fun createSegmentAdapter(fragment: ZenleRixFragment, segments: List<TransportSegment>, preferences: Map<TransportKind, TransportPreference>, defaultMeasurement: DistanceUnit): TransportSegmentAdapter {
            return TransportSegmentAdapter(fragment.activity, fragment.analyticsGateway, segments, defaultMeasurement) { segment: TransportSegment ->
                val preference = preferences[segment.kind]
                val preferredText = if (preference?.preferred == true) fragment.getString(R.string.PreferredTransport) else ""
                val dialogFragment = RouteCardFragment.TransportOptionsFactory.newInstanceForSegment(segment, preferredText)
                dialogFragment.show(fragment.fragmentManager, "dialog")
            }
        }
    }
}
