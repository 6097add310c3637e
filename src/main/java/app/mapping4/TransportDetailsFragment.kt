/*
 * Shows one transport route: a map, from and to labels, and a list of segments with prices in the
 * user's currency. The fragment is the view for an AddTransportPresenter built in onCreate from
 * its arguments. It is also the map listener and hands the ready map back to that presenter. After
 * the view exists it asks the presenter for segments and prices and fetches public transport
 * preferences near the route's end. It then fetches user preferences so RoutePricesCallback can
 * build the segment adapter.
 */
package app.mapping4

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.ErrorHandlingFragment
import app.card.LoadingDialog
import app.currency.GetExchangeRateUseCase
import app.icons2.DimensionUtils
import app.icons2.DrawableUtils
import app.injection2.UiUtils
import app.isos.assistance.DetailClickListener
import app.model4.Coordinate2
import app.transport.preference.TransportPreferenceMapper
import app.transport2.GetPublicTransportOptionsUseCase
import app.tracking2.ResultListener
import app.util.MiscUtils
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.preferences.TransportPreference
import javax.inject.Inject
import com.google.android.gms.maps.GoogleMap as AnalyticsModule
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyListener
import org.joda.time.LocalDateTime
import com.google.android.gms.common.GoogleApiAvailability
import preferences.usecase.GetUserPreferencesUseCase
import views.ViewUtils

class TransportDetailsFragment : ErrorHandlingFragment(), MapReadyListener, RouteDetailsView {

    @Inject lateinit var getUserPreferencesUseCase: GetUserPreferencesUseCase
    @Inject lateinit var getExchangeRateUseCase: GetExchangeRateUseCase
    @Inject lateinit var analyticsGateway: ResultListener
    @Inject
    lateinit var getTransportPreferenceUseCase: GetPublicTransportOptionsUseCase

    /**
     * Null until onCreate builds the presenter; later calls use safe calls.
     */
    var presenter: RouteDetailsPresenter? = null

    /**
     * Read from the arguments on every access, so arguments must be set before any lifecycle
     * method uses it.
     */
    private val transportRoute: TransportRoute?
        get() = arguments!!.getParcelable("transportRoute")

    /**
     * True only when a timeline item id is present and not blank; for example, an id of only
     * spaces gives false.
     */
    val isReplan: Boolean
        get() {
            val timelineItemId: String? = arguments!!.getString("timelineItemId")
            return if (timelineItemId == null || timelineItemId.isBlank()) {
                false
            } else {
                true
            }
        }

    override fun getScreenName(): String =
        "Tapped from Transport details"

    /**
     * One dialog is created lazily and reused. hideProgress clears it, so the next show builds a
     * fresh one.
     */
    override fun showProgress() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.createWithMessage(context, null)
        }
        progressDialog!!.show()
    }

    /**
     * Requires the view to exist, so the presenter must call this only between onCreateView and
     * onDestroyView.
     */
    override fun setFromText(text: String) {
        view!!.findViewById<TextView>(R.id.from).text = text
    }

    override fun setToText(text: String) {
        view!!.findViewById<TextView>(R.id.to).text = text
    }

    /**
     * Centers on the target at once, then after 500 ms fits the bounds with 25 dp of padding. The
     * delayed move is posted on the current thread's looper.
     */
    override fun moveCamera(gMap: AnalyticsModule, target: LatLng, area: LatLngBounds) {
        gMap.moveCamera(MiscUtils.newLatLngUpdate(target))
        val update = MiscUtils.newLatLngBoundsUpdate(area, DimensionUtils.dpToPx(activity, 25))
        Handler().postDelayed({ gMap.moveCamera(update) }, 500)
    }

    override fun showMap(mapFragment: MapFragment) {
        // The map is requested only after the transaction is committed. onMapReady then forwards
        // it to the presenter.
        val transaction = fragmentManager
            .beginTransaction()
            .replace(R.id.mapViewContainer, mapFragment)
        transaction.commit()
        mapFragment.getMapAsync(this)
    }

    /**
     * Safe to call repeatedly; the second call finds no dialog and does nothing.
     */
    override fun hideProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Injection must run before the presenter is built, because analyticsGateway is passed into
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.inject(this)
        val activity = this.activity
        val transportRoute = this.transportRoute
        // The end time argument is required; a missing value fails the cast and crashes creation.
        val endDateTime = arguments!!.getSerializable("endDateTime") as LocalDateTime
        val timelineItemId: String? = arguments!!.getString("timelineItemId")


        presenter = AddTransportPresenter(activity,
            this,
            transportRoute,
            endDateTime,
            timelineItemId, analyticsGateway)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_route_details_new, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Disposing here also drops a pending user preferences request started by showSegments.
     */
    override fun onDestroy() {
        getUserPreferencesUseCase.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The presenter is started on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    /**
     * A public transport preference request still running when the fragment stops is disposed, so
     * its segments are never shown.
     */
    override fun onStop() {
        super.onStop()
        getTransportPreferenceUseCase.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val route = transportRoute
        val segments: List<TransportSegment>? = route?.segments
        // With no route or no segments only the message is shown; nothing else on the screen is
        // set up.
        if (segments == null || segments.isEmpty()) {
            showMessage(true, getString(R.string.NoRoutesFound))
        } else {
            // 0 means Play services are available
            val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
            // Any nonzero code hides the map and skips segment loading and the timeline button
            // setup.
            if (code != 0) {
                val mapViewContainer = view!!.findViewById<FrameLayout>(R.id.mapViewContainer)
                ViewUtils.setVisible(mapViewContainer, false)
            } else {
                // A missing flag reads as false, which hides the button.
                val addToTimeline = arguments!!.getBoolean("addToTimeline")
                val addToTimelineButton = view!!.findViewById<FloatingActionButton>(R.id.addToTimelineButton)
                ViewUtils.setVisible(addToTimelineButton, addToTimeline)

                presenter?.loadSegments()
                presenter?.loadPrices()

                val latitude = transportRoute?.endPosition?.latitude
                val longitude = transportRoute?.endPosition?.longitude

                // A coordinate is built only when both latitude and longitude exist; otherwise the
                // preference request gets null.
                val coordinate = if (latitude != null && longitude != null) {
                    Coordinate2(latitude, longitude)
                } else {
                    null
                }

                // Both callbacks end in showSegments, so the list appears whether or not the
                // preferences load.
                getTransportPreferenceUseCase.execute(object : ResultCallback2<Any>() {
                    @Suppress("UNCHECKED_CAST")
                    override fun onSuccess(result: Any) {
                        val publicTransportOptionPreferences =
                            result as List<TransportOptionFilterEnterpriseModel>
                        val publicTransportPreferenceList =
                            mutableListOf<TransportPreference>()

                        publicTransportOptionPreferences.forEach {
                            publicTransportPreferenceList += TransportPreferenceMapper().toTransportPreference(
                                it)
                        }

                        // Keyed by transport kind; when two preferences share a kind, the later
                        // one in the list wins.
                        val preferenceMap =
                            HashMap<TransportKind, TransportPreference>()
                        publicTransportPreferenceList.forEach {
                            preferenceMap[it.transportKind] = it
                        }

                        showSegments(segments, preferenceMap)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("DEBUG", "onError: ", e)
                        // Fall back to showing the segments without transport preferences
                        showSegments(segments, mapOf())
                    }
                }, GetPublicTransportOptionsUseCase.Params(coordinate))

                val addToTimelineButton2 = view!!.findViewById<FloatingActionButton>(R.id.addToTimelineButton)
                addToTimelineButton2.setOnClickListener(DetailClickListener(this, 16))

                // A replan changes only the button icon and the analytics event label; the click
                // listener is the same.
                if (this.isReplan) {
                    val replanBtn = view!!.findViewById<FloatingActionButton>(R.id.addToTimelineButton)
                    replanBtn.setImageDrawable(
                        DrawableUtils.getDrawableSafe(activity,
                            R.drawable.rm_icon_replanadd))
                    UiUtils.postEvent("Replan Transport Option",
                        "Shown",
                        "Tapped from Transport details",
                        analyticsGateway)
                } else {
                    UiUtils.postEvent("Add to timeline",
                        "Shown",
                        "Tapped from Transport details",
                        analyticsGateway)
                }
            }
        }
    }

    /**
     * Sets up the list layout, then starts the user preferences request. The adapter is set only
     * when RoutePricesCallback completes, so the list stays empty until then.
     */
    fun showSegments(segments: List<TransportSegment>,
                     transportPreferences: Map<TransportKind, TransportPreference>
    ) {
        val mgr = LinearLayoutManager(context, RecyclerView.VERTICAL, false) as RecyclerView.LayoutManager?
        view!!.findViewById<RecyclerView>(R.id.segmentRecyclerView).layoutManager = mgr
        val segmentRecyclerView = view!!.findViewById<RecyclerView>(R.id.segmentRecyclerView)
        val callback = RoutePricesCallback(segments,
            segmentRecyclerView,
            this,
            transportPreferences)
        getUserPreferencesUseCase.execute(callback)
        view!!.findViewById<RecyclerView>(R.id.segmentRecyclerView).itemAnimator = DefaultItemAnimator()
    }

    /**
     * Reached through getMapAsync in showMap.
     */
    override fun onMapReady(map: AnalyticsModule) {
        presenter?.setMap(map)
    }

    companion object {

        /**
         * Builds an adapter whose segment taps open a dialog that uses the given preference map;
         * used both after price conversion and on its failure path.
         */
        internal fun createAdapter(fragment: TransportDetailsFragment,
                          list: List<TransportSegment>,
                          map: Map<TransportKind, TransportPreference>,
                          unit: DistanceUnit
        ): TransportSegmentAdapter {
            val activity = fragment.activity
            val gateway = fragment.analyticsGateway
            val dialogAction = TransportSegmentDialogAction(map, fragment)
            return TransportSegmentAdapter(activity, gateway, list, unit, dialogAction)
        }
    }
}
