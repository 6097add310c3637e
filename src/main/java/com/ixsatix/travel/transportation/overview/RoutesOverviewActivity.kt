/*
 * Shows transport route options for a destination, with a right-hand drawer of transport-kind
 * filters and a row of sort buttons. onCreate picks the entry animation from the intent, then
 * calls checkLocationPermission. Once both location permissions are held and at least one location
 * provider is on, init builds the route fragment, the drawer, the filter grid and the toolbar, and
 * asks the preference use case which sort buttons to set up. The fragment fills the filter grid
 * through onTransportKindsLoaded. Each tap in the grid updates selectedKinds and recomputes which
 * route sections the fragment shows. Most view fields stay null until init has run.
 */
package com.ixsatix.travel.transportation.overview

import app.tracking2.ResultListener
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.BaseActivity
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton
import com.ixsatix.travel.transportation.utils.Coordinate
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute
import app.contact.ui.LorvaLorClickListener
import app.okta.FinishOrOpenClickListener
import app.okta.RetryOrSettingsClickListener
import app.timeline7.UiEvent
import extensions.inject
import extensions.setVisible
import app.icons2.ColorUtils
import app.icons2.DrawableUtils
import app.help.DispatchClickListener
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject
import app.listeners.MultiActionClickListener
import app.logging.Logger2
import menu.ToggleMenuItem
import app.model4.Coordinate2
import app.tracking.TrackingEventFactory
import app.transport.preference.TransportPreferenceMapper
import app.injection2.UiUtils
import transport.overview.PriceSortClickListener
import transport.overview.RoutesDrawerToggle
import transport.overview.TransfersSortClickListener
import transport.overview.TransportFilterAdapter
import transport.overview.TransportKindsListener
import app.transport2.GetPublicTransportOptionsUseCase

/**
 * When the activity is opened through this link, the deep-link dispatcher puts timelineItemId and
 * the is_deep_link_flag boolean into the intent extras, and init reads both.
 */
@DeepLink("roadmapp://deeplink/transport/{timelineItemId}")
class RoutesOverviewActivity : BaseActivity(), TransportKindsListener {

    /**
     * Both permissions are requested together, and hasAllPermissions checks this same array.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * onRequestPermissionsResult matches this code; results with any other code go to super.
     */
    private val locationPermissionRequestCode = 5
    @JvmField
    val gpsSettingsRequestCode = 4567
    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var context: Context? = null
    /**
     * Holds the kinds the user has toggled on in the drawer grid; while the set is empty, no route
     * is filtered out.
     */
    private var selectedKinds: HashSet<TransportKind>? = null
    @JvmField
    var filterFragment: TransportOptionsOverviewFragment? = null
    private var adapter: TransportFilterAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * While true, the back key is routed to the drawer toggle instead of leaving or collapsing
     * search.
     */
    internal var drawerEnabled: Boolean = false

    @Inject
    lateinit var getTransportPreferenceUseCase: GetPublicTransportOptionsUseCase

    /**
     * Read from the intent in onCreate; the same flag picks the exit animation in finish, so the
     * exit mirrors the entry.
     */
    private var useTimelineTransition: Boolean = false

    fun checkLocationPermission() {
        // A request goes out when fine or coarse location is not granted. The answer
        // arrives later in onRequestPermissionsResult with locationPermissionRequestCode, which
        // then calls init.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            Log.d("DEBUG", "setupLocationProvider: dont have permissions")
            TrackingEventFactory.requestPermissions(this, locationPermissions, locationPermissionRequestCode)
        }
        if (TrackingEventFactory.hasAllPermissions(this, locationPermissions)) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gps_enabled = false
            var network_enabled = false

            // Each provider is checked in its own try block, so a failure on one does not stop the
            // check on the other; a check that throws counts as disabled.
            try {
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
                Logger2.error(ex)
            }

            try {
                network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (ex: Exception) {
                Logger2.error(ex)
            }

            // With both providers off, a dialog offers settings or cancel, and init is not called
            // from here.
            if (!gps_enabled && !network_enabled) {
                AlertDialog.Builder(this)
                        .setTitle(R.string.location_services_are_off)
                        .setMessage(R.string.LOCATION_SERVICE_NOT_AVAILABLE)
                        .setPositiveButton(R.string.Settings, RetryOrSettingsClickListener(this, 2))
                        .setNegativeButton(R.string.Cancel, FinishOrOpenClickListener(this, 2)).show()
            } else {
                init()
            }
        }
    }

    override fun finish() {
        super.finish()

        // Timeline entry slid in from the right while the previous screen zoomed out, so the exit
        // zooms in and slides out to the right; otherwise the screen slides out to the bottom.
        if (useTimelineTransition) {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    fun init() {
        intent.let {
            // When the intent carries the deep-link flag, finish is called at this point.
            if (it.getBooleanExtra("is_deep_link_flag", false)) {
                val extras = intent.extras
                val timelineItemId = extras?.getString("timelineItemId")
                finish()
            }
        }

        var extras = intent.extras

        // The intent extras, including destinationLocation, become the fragment's arguments; the
        // framework fragment manager replaces whatever the container holds.
        filterFragment = TransportOptionsOverviewFragment()
        filterFragment?.arguments = extras
        fragmentManager.beginTransaction().replace(R.id.container,
                filterFragment)
                .commit()

        drawerLayout = findViewById(R.id.drawer_layout)
        // Registering the toggle as a drawer listener lets it follow the drawer's open and close
        // state.
        drawerToggle = RoutesDrawerToggle(this, drawerLayout!!, R.string.openNavigationDrawer, R.string.closeNavigationDrawer)
        drawerLayout!!.addDrawerListener(drawerToggle!!)
        context = this
        selectedKinds = HashSet<TransportKind>()
        recyclerView = findViewById(R.id.filterRecyclerView)
        // The grid starts empty; onTransportKindsLoaded appends kinds as the fragment reports
        // them.
        val transportKinds: List<TransportKind> = emptyList()
        // A tap toggles the kind in selectedKinds and swaps the selected and unselected containers
        // of the tapped cell, so the cell's look always matches set membership.
        adapter = TransportFilterAdapter(context!!, transportKinds) { transportKind, view ->
            if (selectedKinds!!.contains(transportKind)) {
                view.findViewById<View>(R.id.selectedContainer).visibility = View.GONE
                view.findViewById<View>(R.id.unselectedContainer).visibility = View.VISIBLE
                selectedKinds!!.remove(transportKind)
            } else {
                view.findViewById<View>(R.id.selectedContainer).visibility = View.VISIBLE
                view.findViewById<View>(R.id.unselectedContainer).visibility = View.GONE
                selectedKinds!!.add(transportKind)
            }
            var kinds = selectedKinds?.toList()
            // Nothing is recomputed until the fragment holds routes.
            if (kinds != null && filterFragment!!.routes != null) {
                // With no kind selected, section visibility comes from the full route list.
                if (kinds.isEmpty()) {
                    filterFragment!!.setOtherVisible(!filterFragment!!.otherAdapter!!.filterNonPreferred(filterFragment!!.routes!!).isEmpty())
                    filterFragment!!.setPreferredVisible(!filterFragment!!.preferredAdapter!!.filterPreferred(filterFragment!!.routes!!).isEmpty())
                    filterFragment!!.sortRoutes(filterFragment!!.sortOrder)
                } else {
                    // Keep only the routes that contain none of the selected transport kinds
                    val filteredRoutes = ArrayList<TransportRoute>()
                    // Example: with {BUS} selected, a route containing a bus and a train is
                    // dropped and a train-only route is kept.
                    for (route in filterFragment!!.routes!!) {
                        var shouldFilterRoute = false
                        for (kind in kinds) {
                            if (kind != null && route.containsType(kind)) {
                                shouldFilterRoute = true
                            }
                        }
                        if (!shouldFilterRoute) {
                            filteredRoutes.add(route)
                        }
                    }
                    // Each section stays visible only if the filtered list still holds a route of
                    // its kind (non-preferred or preferred); both branches then re-sort with the
                    // fragment's current sortOrder.
                    filterFragment!!.setOtherVisible(!filterFragment!!.otherAdapter!!.filterNonPreferred(filteredRoutes).isEmpty())
                    filterFragment!!.setPreferredVisible(!filterFragment!!.preferredAdapter!!.filterPreferred(filteredRoutes).isEmpty())
                    filterFragment!!.sortRoutes(filterFragment!!.sortOrder)
                }
            }
        }

        // Three filter cells per row.
        recyclerView!!.layoutManager = GridLayoutManager(this, 3)
        recyclerView!!.adapter = adapter

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val color = resources.getColor(R.color.TransportColor, null)
        toolbar.setBackgroundColor(color)
        val darkenedColor = ColorUtils.darkenColor(color)
        // statusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is cleared, so both flags change first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darkenedColor

        val icon: Drawable? = DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_filter, R.color.white)
        // The filter icon opens the drawer from the end edge, which is the right edge in
        // left-to-right layouts.
        val filterClickListener = View.OnClickListener { drawerLayout?.openDrawer(GravityCompat.END) }
        var drawerIcon = findViewById<ImageView>(R.id.rightView)
        drawerIcon.setImageDrawable(icon)
        findViewById<View>(R.id.rightViewContainer).setOnClickListener(filterClickListener)


        val leftIcon: Drawable? = DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white)
        val leftIconClickListener = DispatchClickListener(this, 17)
        var leftBackButton = findViewById<ImageView>(R.id.leftView)
        leftBackButton.setImageDrawable(leftIcon)
        findViewById<View>(R.id.leftViewContainer).setOnClickListener(leftIconClickListener)

        // A destination is passed to the use case only when the extra is present with both
        // latitude and longitude; otherwise the coordinates are null.
        var coordinate = intent?.getParcelableExtra<Coordinate>("destinationLocation")

        val destinationCoordinate = if (coordinate?.latitude != null && coordinate?.longitude != null) {
            Coordinate2(coordinate.latitude, coordinate.longitude)
        } else {
            null
        }

        // The result arrives as Any and is cast to the enterprise filter models, each mapped to a
        // transport preference. On error the buttons are bound with an empty list, which hides the
        // company sort button.
        getTransportPreferenceUseCase.execute(object : ResultCallback2<Any>() {
            override fun onSuccess(result: Any) {
                @Suppress("UNCHECKED_CAST")
                val models = result as List<TransportOptionFilterEnterpriseModel>
                val preferences = models.map { TransportPreferenceMapper().toTransportPreference(it) }
                bindSortButtons(this@RoutesOverviewActivity, preferences)
            }

            override fun onError(error: Throwable) {
                Log.e("DEBUG", "onError: ", error)
                bindSortButtons(this@RoutesOverviewActivity, listOf<Any>())
            }
        }, GetPublicTransportOptionsUseCase.Params(coordinates = destinationCoordinate))


    }

    companion object {
        const val NO_VALUE = 0

        @JvmStatic
        fun bindSortButtons(
                activity: RoutesOverviewActivity,
                items: List<*>
        ) {
            val companySort = activity.findViewById<RoadmapRoundedButton>(R.id.companySort)
            companySort.text = activity.getString(R.string.CompanyPreferred, activity.getString(R.string.companyName))
            companySort.setVisible(items.isNotEmpty())
            companySort.setPressedAction(items.isNotEmpty())
            val priceSort = activity.findViewById<RoadmapRoundedButton>(R.id.priceSort)
            val durationSort = activity.findViewById<RoadmapRoundedButton>(R.id.durationSort)
            val transfersSort = activity.findViewById<RoadmapRoundedButton>(R.id.transfersSort)

            companySort.setOnClickListener(LorvaLorClickListener(activity, companySort, priceSort, durationSort, transfersSort, 2))
            priceSort.setOnClickListener(PriceSortClickListener(activity, companySort, priceSort, durationSort, transfersSort))
            durationSort.setOnClickListener(MultiActionClickListener(activity, companySort, priceSort, durationSort, transfersSort, 1))
            transfersSort.setOnClickListener(TransfersSortClickListener(activity, companySort, priceSort, durationSort, transfersSort))
        }
    }

    @Inject
    lateinit var analyticsGateway: ResultListener

    /**
     * Exposes the injected analyticsGateway under a second name for the event calls below.
     */
    val resultListener: ResultListener
        get() = analyticsGateway

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 657, the outcome is posted as Resolved or Not resolved, and the
        // activity finishes in both cases.
        if (requestCode == 657) {
            if (resultCode == Activity.RESULT_OK) {
                UiUtils.postEvent("Google Play Services permissions dialog", "Resolved", "Transport options overview", resultListener)
            } else {
                UiUtils.postEvent("Google Play Services permissions dialog", "Not resolved", "Transport options overview", resultListener)
            }
            finish()
        } else if (requestCode == gpsSettingsRequestCode) {
            // Returning from settings reruns the full permission and provider check, which calls
            // init if a provider is now on.
            checkLocationPermission()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (drawerEnabled) {
            // Instead of leaving, back is handed to the drawer toggle as a menu selection after
            // syncing its state.
            val leftBackButton = ToggleMenuItem()
            drawerToggle!!.syncState()
            drawerToggle!!.onOptionsItemSelected(leftBackButton)
        } else {
            // filterFragment is created in init; before init has run, back leaves the screen.
            if (filterFragment?.isSearchOpen != true) {
                super.onBackPressed()
            } else {
                filterFragment!!.collapseSearch()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection must come before checkLocationPermission, because init uses the lateinit use
        // case, and reading it unset throws.
        inject(this)
        setContentView(R.layout.activity_routes_overview)

        intent?.let {
            useTimelineTransition = it.getBooleanExtra("useTimelineTransition", false)
        }

        if (useTimelineTransition) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        } else {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }

        // init may run here or later, from onRequestPermissionsResult or after the settings round
        // trip.
        checkLocationPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == locationPermissionRequestCode) {
            // Granting posts an Allow event and builds the screen. Refusing posts a Don't allow
            // event and finishes, because the screen is only built once location is permitted.
            if (TrackingEventFactory.areAllResultsGranted(grantResults)) {
                UiUtils.postEvent("Request to use location", "Allow", "Tapped from Transport options", analyticsGateway)
                Log.d("DEBUG", "onRequestPermissionsResult: allow")
                init()
            } else {
                Log.d("DEBUG", "onRequestPermissionsResult: dont allow")
                analyticsGateway.onActionSelected(UiEvent.OldEvent("Request to use location", "Don't allow", "Tapped from Transport options"))
                finish()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    enum class SortOption { COMPANY, PRICE, DURATION, TRANSFERS, NONE }

    /**
     * Enables or disables the toolbar's back button; it is disabled while a search field is open.
     */
    fun setLeftViewEnabled(enabled: Boolean) {
        findViewById<View>(R.id.leftViewContainer).isEnabled = enabled
    }


    override fun onTransportKindsLoaded(transportKinds: List<TransportKind>) {
        // Merges new kinds into the grid: existing entries keep their order, and kinds not yet
        // listed are appended. Example: the grid holds [BUS] and [BUS, TRAIN] is loaded, giving
        // [BUS, TRAIN]; selectedKinds is left unchanged.
        val filters = adapter!!.list
        val mutableFilters = ArrayList<TransportKind>(filters)
        for (kind in transportKinds) {
            if (!filters.contains(kind)) mutableFilters.add(kind)
        }
        adapter!!.list = mutableFilters
        // The whole grid is redrawn, because the adapter's list was replaced.
        adapter!!.notifyDataSetChanged()
    }
}
