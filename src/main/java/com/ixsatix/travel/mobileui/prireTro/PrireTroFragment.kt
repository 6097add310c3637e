/*
 * Shows the ground transport planner and implements LocationSearchView, so the injected presenter
 * drives it by calling the show, set and clear methods below. The fragment renders the results in
 * three places: the form's two lists (the fields in firstList, the suggestions in secondList), the
 * routes in the bottom sheet, and the map through mapController. Its fields routes, selectedRoute,
 * filter and cameraPoints hold what it last showed, so that it can expand a route, pick the
 * recommended one, redraw the map and reopen the filter. The first search starts from
 * onViewCreated, but only on a fresh start. Camera moves wait until onMapLoaded. The filter goes
 * to PrireTroFilterFragment and comes back through the "filter" fragment result.
 */
package com.ixsatix.travel.mobileui.prireTro

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import app.adapter.TypedListAdapter
import app.base.AnimationOutcomeHandler
import app.icons.VehicleIcons
import app.icons.VehicleLabels
import app.location.search.LocationSearchPresenter
import app.location.search.LocationSearchView
import app.model4.TransportMode
import app.presentation.CoordinatePresentationModel
import app.presentation.PlaceSuggestion
import app.priretro.BottomSheetStateListener
import app.priretro.ClearDestinationAction
import app.priretro.ClearSearchAction
import app.priretro.CloseSheetAction
import app.priretro.CloseSheetRetryAction
import app.priretro.ConfirmSelectionAction
import app.priretro.DestinationTextChangedAction
import app.priretro.ActionPrireTroToAlertDirections
import app.priretro.ItemSelectedBroadcastAction
import app.priretro.MarkerIconFactory
import app.priretro.OpenLocationPickerAction
import app.priretro.PrireTroFragmentArgs
import app.priretro.PrireTroMapReadyCallback
import app.priretro.SearchTextChangedAction
import app.priretro.SelectLocationAction
import app.priretro.SelectRecentAddressAction
import app.priretro.SetCurrentLocationAction
import app.priretro.SetOriginLocationAction
import app.transport.PrireTroLocationModel
import app.transport3.PublicTransportRoute
import app.travel.suggestions.PrireTroFilterMapper
import app.base.BaseFragment
import bus.MessageBus
import bus.MessageEvent
import app.ui.binding.MapSheetBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.DistanceEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView
import com.ixsatix.travel.mobileui.views.persistentBottomSheet.PersistentBottomSheet
import com.ixsatix.travel.mobileui.views.pillBar.PillBar
import components.LineStyle
import components.PriceRange
import components.PrireTroLoadingViewModel
import components.PrireTroRouteViewModel
import components.PrireTroSegmentTransferViewModel
import components.PrireTroSegmentViewModel
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration
import pagetransform.addTransitionListener
import pagetransform.dpToPx
import pagetransform.hideKeyboard
import priretro.PrireTroFilterPresentationModel
import ui.component.ButtonViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.IconTextButtonViewModel
import ui.component.SearchFieldViewModel
import ui.component.SpaceViewModel
import java.util.Currency

/**
 * Ground transport planner ("take me there" and replan): a map, a form with the departure and
 * destination and their place suggestions, and a bottom sheet with the routes found. A chosen
 * route is added to the timeline, or replaces the route of the item being replanned.
 */
class PrireTroFragment : BaseFragment<MapSheetBinding>(), LocationSearchView {

  /**
   * Receives every tap from the form, the suggestions and the routes. setPresenter can replace the
   * injected instance.
   */
  @Inject
  lateinit var transportPresenter: LocationSearchPresenter

  /**
   * Converts between the Serializable PrireTroFilter that the filter screen sends and receives and
   * the presentation model kept in filter.
   */
  @Inject
  lateinit var filterMapper: PrireTroFilterMapper

  /**
   * Set by PrireTroMapReadyCallback once the map is ready; null before that.
   */
  @JvmField
  var mapController: GoogleMap? = null

  /**
   * Pulse animation of the tapped add-to-timeline button, marked with the outcome of the add.
   */
  var animationHolder: AnimationOutcomeHandler? = null

  /**
   * False while the bottom sheet is being dragged or settles, so taps on its buttons are ignored.
   */
  var animationsDone = true

  /**
   * Lazy, so the arguments are read on first use, after the fragment is attached. requireArguments
   * throws if the fragment has none.
   */
  val navArgs: PrireTroFragmentArgs by lazy { PrireTroFragmentArgs.fromBundle(requireArguments()) }

  /**
   * Read from the arguments on every access rather than stored.
   */
  val addType: PrireTroAddType
    get() = navArgs.addType

  /**
   * Lazy because requireContext is not available before the fragment is attached.
   */
  private val markerIconFactory by lazy { MarkerIconFactory(requireContext()) }

  /**
   * All vehicle types are available and none is switched off; searchRoute replaces the distance
   * unit with the user's preference.
   */
  private var filter = PrireTroFilterPresentationModel(
    VehicleEnterpriseType.getAll(),
    VehicleEnterpriseType.getAll().toMutableSet(),
    PrireTroFilterPresentationModel.SortOption.Recommended,
    PrireTroFilterPresentationModel.WalkOption.More,
    DistanceUnit.Metric
  )

  /**
   * The routes last passed to showDistances. isRecommended compares against this list, and
   * clearResults and showNoResults empty it.
   */
  private var routes: List<PublicTransportRoute> = emptyList()
  /**
   * The route shown expanded in the sheet. While it is set, showRoutePreview draws it instead of
   * the two ends. showSearchHistory clears it.
   */
  private var selectedRoute: PublicTransportRoute? = null
  /**
   * Stored by showDistances together with the routes it formats.
   */
  private var distanceUnit = DistanceUnit.Metric
  /**
   * Departure and destination, as last passed to showSearchForm.
   */
  private var fromPlace: PrireTroLocationModel? = null
  private var toPlace: PrireTroLocationModel? = null

  /**
   * Set while the current location is looked up as departure; the routes are fetched once the form
   * comes back with it.
   */
  private var awaitingCurrentLocation = false
  /**
   * True from onMapLoaded until onDestroyView. moveCamera does nothing while it is false.
   */
  private var mapLoaded = false
  /**
   * The latest points the camera was asked to fit, kept so that onMapLoaded can apply them later.
   */
  private var cameraPoints: List<LatLng> = emptyList()

  /**
   * Registered as a field initialiser so the launcher exists before the fragment starts, which the
   * activity result API requires. setLoading gets true only when every requested permission was
   * granted; a single refusal gives false.
   */
  private val permissionRequest =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
      transportPresenter.setLoading(granted.values.all { it })
    }

  /** Coarse and fine together, as the app's other screens ask: Android 12 and later ignore fine alone. */
  private val locationPermissions =
    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

  /**
   * The name this screen reports to BaseFragment.
   */
  override fun getScreenName(): String = "Ground transport"

  /**
   * Builds the binding by hand: the layout is inflated unattached and added to the container only
   * when attachToRoot asks for it.
   */
  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): MapSheetBinding {
    val root = inflater.inflate(R.layout.fragment_ground_transport, container, false)
    if (attachToRoot) {
      // Throws if attachToRoot is true while container is null.
      container!!.addView(root)
    }
    // Looks each view up among the root's descendants. When a view is missing, it throws with the
    // resource name, so a broken layout fails here rather than on first use.
    fun <V : View> required(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    // The arguments follow the order of MapSheetBinding's constructor. The cast fails if the
    // layout's root is not a ConstraintLayout.
    return MapSheetBinding(
      root as ConstraintLayout,
      required<CircularIconView>(R.id.backButton),
      required<PersistentBottomSheet>(R.id.bottomSheet),
      required<RecyclerView>(R.id.firstList),
      required<RecyclerView>(R.id.secondList),
      required<MapView>(R.id.mapView),
      required<PillBar>(R.id.pillBar),
      required<Group>(R.id.formGroup),
      required<View>(R.id.separator)
    )
  }

  /**
   * Sets up the map, the lists, the back handling, the sheet and the filter listener. On a fresh
   * start, it asks the presenter for the first search.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setAppBarVisible(false)

    // The map's own state is nested under MAP_STATE by onSaveInstanceState. It is null on first
    // creation.
    binding.mapView.onCreate(savedInstanceState?.getBundle(MAP_STATE))
    // Returns at once. Until the callback runs, mapController is null, and drawing only records
    // the camera points.
    binding.mapView.getMapAsync(PrireTroMapReadyCallback(this))

    // Each list gets its own layout manager and adapter. submit relies on the adapter being a
    // TypedListAdapter.
    listOf(binding.firstList, binding.secondList).forEach {
      it.layoutManager = LinearLayoutManager(requireContext())
      it.adapter = TypedListAdapter(requireContext())
    }

    // circularIcon is the view bound from R.id.backButton, so this sets up the back arrow.
    binding.circularIcon.addIcon(R.drawable.rm_icon_arrowback, dpToPx(8, requireContext()), R.color.MainText)
    binding.circularIcon.setAction(CloseSheetAction(this))
    // Tied to viewLifecycleOwner, so the callback is removed with the view. While the view exists,
    // it takes the system back press instead of the activity.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      CloseSheetRetryAction(this@PrireTroFragment).invoke()
    }

    // The sheet content is a child of the PersistentBottomSheet coordinator, so the behaviour is
    // attached to its layout params here.
    val sheet = binding.bottomSheet.binding.rootView
    // A new behaviour is created with each view, so no sheet state carries over from a previous
    // view.
    val behavior = BottomSheetBehavior<View>()
    (sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
    behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO // a bare behaviour peeks 0 px: the routes lay below the screen
    behavior.addBottomSheetCallback(BottomSheetStateListener(this))

    // The form is shown first; the pill bar and the routes sheet replace it once routes load.
    binding.pillBar.visibility = View.GONE
    binding.bottomSheet.visibility = View.GONE
    // The pill bar labels the destination that showSearchForm writes into it.
    binding.pillBar.setLabelText(getString(R.string.To))
    binding.pillBar.setEditTextAction(OpenLocationPickerAction(this))
    binding.pillBar.setFilterAction(ConfirmSelectionAction(this))

    // PrireTroFilterFragment publishes the chosen filter on the activity's fragment manager.
    requireActivity().supportFragmentManager.setFragmentResultListener("filter", viewLifecycleOwner) { _, result ->
      (result.getSerializable("filter") as? PrireTroFilter)?.let {
        // Mapped back to the presentation model before it reaches the presenter. A result without
        // a PrireTroFilter under "filter" fails the safe cast and is ignored.
        filter = filterMapper.toFilterState(it)
        transportPresenter.setRouteType(filter)
      }
    }

    // A restored fragment does not start another search. The departure passes as null when the
    // caller gave none, and no date is passed in the third position.
    if (savedInstanceState == null) {
      transportPresenter.searchRoute(
        navArgs.fromLocation?.toModel(),
        navArgs.toLocation.toModel(),
        null,
        navArgs.nextTimelineItemStartDateTime,
        filter
      )
    }
  }

  /**
   * Once the map has its size, the camera can be fitted to what was drawn before.
   */
  fun onMapLoaded() {
    // Replays the last requested points, which were kept because the map could not be fitted
    // before this.
    mapLoaded = true
    moveCamera(cameraPoints)
  }

  /**
   * Taps count as done only outside the moving states. For example, STATE_EXPANDED gives true,
   * while STATE_DRAGGING or STATE_SETTLING gives false.
   */
  fun onBottomSheetStateChanged(newState: Int) {
    animationsDone = newState != BottomSheetBehavior.STATE_DRAGGING &&
      newState != BottomSheetBehavior.STATE_SETTLING
  }

  /**
   * The recommended route is the one with the highest order, as the presenter's Recommended sort
   * puts it first.
   */
  fun isRecommended(route: PublicTransportRoute): Boolean =
    route.order != null && route.order == routes.mapNotNull { it.order }.maxOrNull()

  // region LocationSearchView

  override fun setPresenter(presenter: LocationSearchPresenter) {
    // Replaces the injected presenter; every later call goes to the new one.
    transportPresenter = presenter
  }

  /**
   * Finishes the host activity. When the fragment is detached, activity is null and nothing
   * happens.
   */
  override fun close() {
    activity?.finish()
  }

  /**
   * Rebuilds the form: firstList gets the departure and destination fields, and the suggestions in
   * secondList are cleared.
   */
  override fun showSearchForm(
    fromPlace: PrireTroLocationModel?,
    toPlace: PrireTroLocationModel,
    departureDateTime: DateTime?,
    isReturn: Boolean,
    addWayPoint: Boolean
  ) {
    // Stored before anything is drawn, so the fields below and any later call see the same places.
    this.fromPlace = fromPlace
    this.toPlace = toPlace
    // The pill bar carries the destination name into the routes view.
    binding.pillBar.setContentText(toPlace.name)
    // With no departure, the "from" field shows the current location hint, so an empty departure
    // reads as the current location.
    val items = mutableListOf<ComponentViewModel>(
      SearchFieldViewModel(
        id = "from",
        label = getString(R.string.From),
        hintSearchText = getString(R.string.CurrentLocation),
        searchText = fromPlace?.name,
        icon = R.drawable.rm_icon_current_location,
        onClickListener = ClearSearchAction(this),
        textChangedListener = SearchTextChangedAction(this)
      ),
      SearchFieldViewModel(
        id = "to",
        label = getString(R.string.To),
        hintSearchText = null,
        searchText = toPlace.name,
        icon = R.drawable.rm_icon_timeline_location,
        onClickListener = ClearDestinationAction(this),
        textChangedListener = DestinationTextChangedAction(this)
      )
    )
    // A changed departure or destination gets a button to search the routes again.
    if (isReturn && fromPlace != null) {
      // Shown only when both isReturn holds and a departure is known. For example, isReturn with a
      // null fromPlace adds no button.
      items += ButtonViewModel(
        id = "plan",
        text = getString(R.string.PlanYourRoute),
        textColor = requireContext().getColor(R.color.white),
        kind = ButtonViewModel.ButtonKind.Solid(requireContext().getColor(R.color.TransportColor)),
        size = ButtonViewModel.ButtonSize.Large,
        action = { transportPresenter.showLocationPicker() }
      )
    }
    if (addWayPoint) {
      // Extra space of 16 at the foot of the form.
      items += SpaceViewModel("formspace", 16)
    }
    submit(binding.firstList, items)
    // Without this, the suggestions of an earlier query would stay under the refreshed form.
    submit(binding.secondList, emptyList())
    showForm(true)
    // Set by showLoadingIndicator. The first form that comes back with a departure clears the flag
    // and asks the presenter for the routes once.
    if (awaitingCurrentLocation && fromPlace != null) {
      // Cleared before the call, so a nested showSearchForm from the presenter does not repeat the
      // request.
      awaitingCurrentLocation = false
      transportPresenter.showLocationPicker()
    }
  }

  /**
   * Closing the keyboard also brings the form back into view.
   */
  override fun hideKeyboard() {
    view?.hideKeyboard()
    showForm(true)
  }

  override fun showEmptyState() {
    // Switches to the routes view without submitting anything, so the sheet keeps its current
    // items.
    showForm(false)
  }

  /**
   * Fills the sheet with one text and three loading rows. showDistances or showNoResults later
   * replaces these placeholders.
   */
  override fun showResults() {
    showForm(false)
    binding.bottomSheet.submitItems(
      listOf(
        ComponentText(
          "loadingtext",
          getString(R.string.collecting_all_possible_ways_to_guide_you_to_your_destination),
          R.style.DSFontL2,
          R.color.SupportText
        ),
        PrireTroLoadingViewModel("loading1"),
        PrireTroLoadingViewModel("loading2"),
        PrireTroLoadingViewModel("loading3")
      )
    )
  }

  /**
   * Shows the loading rows, then looks up the current location as the departure.
   */
  override fun showLoadingIndicator() {
    // Permission is granted but no departure is known: the current location is used.
    showResults()
    // Set before setQuery, so the flag is already up if the presenter answers at once with
    // showSearchForm.
    awaitingCurrentLocation = true
    // The query is the localised "current location" text.
    transportPresenter.setQuery(getString(R.string.CurrentLocation))
  }

  /**
   * With routes empty, isRecommended finds no highest order and returns false for every route.
   */
  override fun clearResults() {
    routes = emptyList()
    binding.bottomSheet.submitItems(emptyList())
  }

  /**
   * The sheet then holds a single heading in place of the routes.
   */
  override fun showNoResults() {
    routes = emptyList()
    binding.bottomSheet.submitItems(
      listOf(ComponentText("noroutes", getString(R.string.NoRoutesFound), R.style.DSFontH4, R.color.MainText))
    )
  }

  /**
   * Does nothing once the fragment has lost its context. Otherwise it navigates through the host's
   * navigation controller to the alert, passing null as the action's second argument.
   */
  override fun showError() {
    val context = context ?: return
    NavHostFragment.findNavController(this).navigate(
      ActionPrireTroToAlertDirections(
        AlertModel.Informative(
          R.drawable.rm_icon_alert,
          context.getColor(R.color.Error),
          getString(R.string.Error),
          getString(R.string.something_went_wrong_sorry_we_ran_into_a_problem)
        ),
        null
      )
    )
  }

  override fun checkLocationPermission() {
    // Both coarse and fine must already be granted; with only one, the request is launched.
    val granted = locationPermissions.all {
      ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }
    if (granted) {
      transportPresenter.setLoading(true)
    } else {
      // The answer arrives asynchronously in permissionRequest's callback, which then calls
      // setLoading.
      permissionRequest.launch(locationPermissions)
    }
  }

  /**
   * The closing is posted to the view. If the view is already gone, nothing is posted and the
   * activity stays open.
   */
  override fun showProgress() {
    // The route was added: the button turns to the success colour, the timeline reloads, then the screen closes.
    animationHolder?.markSuccess()
    MessageBus.publish(MessageEvent.Status2.Done)
    // Waits CLOSE_DELAY_MS, 600 ms, so the success state of the button can be seen before the
    // activity closes.
    view?.postDelayed({ activity?.finish() }, CLOSE_DELAY_MS)
  }

  override fun hideProgress() {
    // Marks the button as failed before the alert opens.
    animationHolder?.markFailed()
    showError()
  }

  /**
   * Stores the routes and shows one row per route. Only the route equal to selectedRoute is
   * expanded with its segments.
   */
  override fun showDistances(
    routes: List<PublicTransportRoute>,
    selectedRoute: PublicTransportRoute?,
    distanceUnit: DistanceUnit
  ) {
    // A copy, so later changes to the caller's list do not alter what isRecommended compares
    // against.
    this.routes = routes.toList()
    this.selectedRoute = selectedRoute
    this.distanceUnit = distanceUnit
    // A route of 35 minutes becomes a 35-minute Duration. Only the first price range of a route is
    // shown, and a null distance or duration leaves that part empty.
    val metric = distanceUnit == DistanceUnit.Metric
    binding.bottomSheet.submitItems(
      routes.mapIndexed { index, route ->
        val expanded = route == selectedRoute
        // Ids follow the position, so route0, route1 and so on keep their identity between submits
        // of the same list.
        PrireTroRouteViewModel(
          id = "route$index",
          icons = route.segments.map { VehicleIcons.iconAndColorForType(it.vehicle) },
          duration = route.durationInMinutes?.let { Duration.standardMinutes(it.toLong()) },
          priceRange = route.priceRanges.firstOrNull()?.toComponent(),
          distance = route.distanceInKM?.let { DistanceEnterpriseModel(it * DistanceEnterpriseModel.KILOMETER) },
          distanceUnitMetric = metric,
          onClickListener = SelectRecentAddressAction(this, route),
          components = if (expanded) routeDetails(route, metric) else emptyList(),
          expanded = expanded,
          badge = null
        )
      }
    )
  }

  /**
   * Selects the route and draws it on the map. The sheet is rebuilt only by the next
   * showDistances.
   */
  override fun setDate(selectedDate: PublicTransportRoute) {
    selectedRoute = selectedDate
    drawRoute(selectedDate)
  }

  /**
   * Clears the selection, so the map shows only markers at the given coordinates.
   */
  override fun showSearchHistory(history: List<CoordinatePresentationModel>) {
    selectedRoute = null
    drawEnds(history)
  }

  override fun showRoutePreview(
    originCoordinate: CoordinatePresentationModel?,
    destinationCoordinate: CoordinatePresentationModel,
    showBottomForm: Boolean
  ) {
    // Copied into a local value because selectedRoute is a mutable field and cannot be smart-cast.
    val route = selectedRoute
    if (route != null) {
      drawRoute(route)
    } else {
      // A null origin is dropped. With only the destination left, moveCamera centres on it at zoom
      // 14.
      drawEnds(listOfNotNull(originCoordinate, destinationCoordinate))
    }
  }

  override fun setRouteType(routeType: PrireTroFilterPresentationModel) {
    // Opens the filter screen on top, in the activity's container; its result comes back through
    // the "filter" listener set in onViewCreated.
    filter = routeType
    // Adds the filter screen over the planner, so this fragment keeps its views and state
    // underneath. The transaction is not added to the back stack.
    requireActivity().supportFragmentManager.beginTransaction()
      .add(
        R.id.prire_tro_navigation,
        PrireTroFilterFragment().apply {
          // The filter goes over as a PrireTroFilter under "filter", the same key its result uses.
          arguments = Bundle().apply { putSerializable("filter", filterMapper.toFilter(routeType)) }
        }
      )
      .commit()
  }

  /**
   * Destination suggestions for a typed query.
   */
  override fun showSuggestionsList(
    suggestions: List<PlaceSuggestion>,
    locationPermissionGranted: Boolean,
    timelineSuggestions: List<PlaceSuggestion>,
    recentSearches: List<PlaceSuggestion>
  ) = showPlaces(false, suggestions, locationPermissionGranted, timelineSuggestions, recentSearches)

  /**
   * Destination suggestions before anything is typed.
   */
  override fun showRecentList(
    locationPermissionGranted: Boolean,
    recentSearches: List<PlaceSuggestion>,
    timelineSuggestions: List<PlaceSuggestion>
  ) = showPlaces(false, emptyList(), locationPermissionGranted, recentSearches, timelineSuggestions)

  /**
   * Departure suggestions before anything is typed.
   */
  override fun showLocations(
    locationPermissionGranted: Boolean,
    timelineSuggestions: List<PlaceSuggestion>,
    recentSearches: List<PlaceSuggestion>
  ) = showPlaces(true, emptyList(), locationPermissionGranted, timelineSuggestions, recentSearches)

  /**
   * Departure suggestions for a typed query.
   */
  override fun showTimelineList(
    suggestions: List<PlaceSuggestion>,
    locationPermissionGranted: Boolean,
    timelineSuggestions: List<PlaceSuggestion>,
    recentSearches: List<PlaceSuggestion>
  ) = showPlaces(true, suggestions, locationPermissionGranted, timelineSuggestions, recentSearches)

  // endregion

  // region lifecycle of the map view

  override fun onStart() {
    super.onStart()
    // The binding exists only while the fragment has a view, so each map callback is guarded by
    // view.
    view?.let { binding.mapView.onStart() }
  }

  override fun onResume() {
    super.onResume()
    view?.let { binding.mapView.onResume() }
  }

  override fun onPause() {
    // The map view is paused before the fragment, the reverse of onResume.
    view?.let { binding.mapView.onPause() }
    super.onPause()
  }

  override fun onStop() {
    view?.let { binding.mapView.onStop() }
    super.onStop()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    if (view != null) {
      // Nested under MAP_STATE, so onViewCreated can hand the map its own bundle back.
      outState.putBundle(MAP_STATE, Bundle().also { binding.mapView.onSaveInstanceState(it) })
    }
  }

  override fun onLowMemory() {
    super.onLowMemory()
    view?.let { binding.mapView.onLowMemory() }
  }

  override fun onDestroyView() {
    // After the map view is destroyed, the controller and the loaded flag are reset, so a new view
    // waits for its own map callbacks.
    binding.mapView.onDestroy()
    mapController = null
    mapLoaded = false
    super.onDestroyView()
  }

  // endregion

  /**
   * Switches between the form (departure, destination and suggestions) and the routes (pill bar
   * and bottom sheet). Returning to the routes notifies the presenter when the change is done, so
   * the route preview is drawn for the map area then visible.
   */
  private fun showForm(visible: Boolean) {
    val formVisibility = if (visible) View.VISIBLE else View.GONE
    // Returns when the form is already in the requested state. No transition runs then, so the end
    // listener fires only on a real switch.
    if (binding.group.visibility == formVisibility) return
    TransitionManager.beginDelayedTransition(
      binding.root,
      AutoTransition().addTransitionListener(onTransitionEnd = TransitionEndListener(!visible, this))
    )
    // All three visibilities change inside the delayed transition, so they animate together.
    binding.group.visibility = formVisibility
    binding.pillBar.visibility = if (visible) View.GONE else View.VISIBLE
    binding.bottomSheet.visibility = if (visible) View.GONE else View.VISIBLE
  }

  /**
   * Lists the place suggestions for the departure ([forDeparture]) or the destination. A tap
   * resolves the place and shows the form with it; with location permission the current location
   * is offered first.
   */
  private fun showPlaces(
    forDeparture: Boolean,
    suggestions: List<PlaceSuggestion>,
    locationPermissionGranted: Boolean,
    firstList: List<PlaceSuggestion>,
    secondList: List<PlaceSuggestion>
  ) {
    // Builds the suggestion list: an optional current location row, then the typed suggestions,
    // then firstList, then a titled secondList.
    val iconColor = requireContext().getColor(R.color.TransportColor)
    val items = mutableListOf<ComponentViewModel>()
    // Without permission there is no current location row. For the departure, the row sets the
    // current location; for the destination, it runs SetOriginLocationAction.
    if (locationPermissionGranted) {
      items += IconTextButtonViewModel(
        id = "currentlocation",
        leftIcon = R.drawable.rm_icon_current_location,
        iconColor = iconColor,
        hintText = null,
        text = getString(R.string.CurrentLocation),
        onClickListener = if (forDeparture) SetCurrentLocationAction(this) else SetOriginLocationAction(this)
      )
    }
    // Ids combine the prefix and the index. Rows with the "recent" prefix get the search icon, and
    // all others get the location pin.
    fun place(prefix: String, index: Int, suggestion: PlaceSuggestion) = IconTextButtonViewModel(
      id = "$prefix$index",
      leftIcon = if (prefix == "recent") R.drawable.rm_icon_search else R.drawable.rm_icon_timeline_location,
      iconColor = iconColor,
      hintText = suggestion.secondaryText,
      text = suggestion.mainText,
      onClickListener = {
        if (forDeparture) transportPresenter.selectLocation(suggestion) else transportPresenter.removeLocation(suggestion)
      }
    )
    // For example, 2 suggestions, 1 entry in firstList and an empty secondList give suggestion0,
    // suggestion1 and timeline0, with no heading.
    items += suggestions.mapIndexed { index, it -> place("suggestion", index, it) }
    items += firstList.mapIndexed { index, it -> place("timeline", index, it) }
    // The heading appears only when there is something under it.
    if (secondList.isNotEmpty()) {
      items += ComponentText("recenttitle", getString(R.string.PreviousSearches), R.style.DSFontL2, R.color.SupportText)
      items += secondList.mapIndexed { index, it -> place("recent", index, it) }
    }
    // The suggestions go to the second list, leaving the form fields in the first.
    submit(binding.secondList, items)
    showForm(true)
  }

  /**
   * The segments of an expanded route: departure, each segment with the stop it ends at, and the
   * add-to-timeline button.
   */
  private fun routeDetails(route: PublicTransportRoute, metric: Boolean): List<ComponentViewModel> {
    // Builds the expanded route: a stop row and a segment row for each segment, then an arrival
    // row and the add button.
    val items = mutableListOf<ComponentViewModel>()
    route.segments.forEachIndexed { index, segment ->
      val line = if (segment.vehicle == TransportMode.FOOT) LineStyle.Dotted else LineStyle.Solid
      // The first stop has a closed dot and no line above it. Later stops have an open dot and a
      // solid line above.
      items += PrireTroSegmentTransferViewModel(
        id = "stop$index",
        text = segment.from.name,
        dotType = if (index == 0) PrireTroSegmentTransferViewModel.DotType.Closed else PrireTroSegmentTransferViewModel.DotType.Open,
        topLine = if (index == 0) LineStyle.None else LineStyle.Solid,
        bottomLine = line
      )
      // Falls back to the vehicle type's label when the segment has no line name.
      items += PrireTroSegmentViewModel(
        id = "segment$index",
        iconAndColor = VehicleIcons.iconAndColorForType(segment.vehicle),
        vehicleName = segment.lineName ?: VehicleLabels.vehicleNameForType(requireContext(), segment.vehicle),
        destination = segment.to.name,
        duration = Duration.standardMinutes(segment.durationInMinutes.toLong()),
        priceRange = segment.priceRanges.firstOrNull()?.toComponent(),
        distance = DistanceEnterpriseModel(segment.distanceInKM * DistanceEnterpriseModel.KILOMETER),
        distanceUnitMetric = metric,
        frequency = null,
        topLine = line,
        bottomLine = line,
        action = { ItemSelectedBroadcastAction(segment) }
      )
    }
    // A route without segments gets no arrival row. For example, two segments give stop0,
    // segment0, stop1, segment1, arrival, the space and the button: seven items.
    route.segments.lastOrNull()?.let {
      items += PrireTroSegmentTransferViewModel(
        id = "arrival",
        text = it.to.name,
        dotType = PrireTroSegmentTransferViewModel.DotType.Closed,
        topLine = LineStyle.Solid,
        bottomLine = LineStyle.None
      )
    }
    items += SpaceViewModel("buttonspace", 16)
    // The add action carries this route, so the button adds the route it is shown under.
    items += ButtonViewModel(
      id = "addtotimeline",
      text = getString(R.string.add_to_timeline),
      textColor = requireContext().getColor(R.color.white),
      kind = ButtonViewModel.ButtonKind.Solid(requireContext().getColor(R.color.TransportColor)),
      size = ButtonViewModel.ButtonSize.Large,
      action = SelectLocationAction(this, route)
    )
    return items
  }

  /**
   * Draws the route: a line per segment (straight between its ends when no polyline is given)
   * and a vehicle marker at the start of each segment.
   */
  private fun drawRoute(route: PublicTransportRoute) {
    // Even when mapController is null, the points are collected and passed to moveCamera, so the
    // camera fits them once the map is ready.
    val map = mapController
    val points = mutableListOf<LatLng>()
    // Removes earlier lines and markers before the new route is drawn.
    map?.clear()
    route.segments.forEachIndexed { index, segment ->
      val from = LatLng(segment.from.coordinate.latitude, segment.from.coordinate.longitude)
      val to = LatLng(segment.to.coordinate.latitude, segment.to.coordinate.longitude)
      // The decoded polyline is used only when it has at least two points; otherwise the segment's
      // two ends are joined by a straight line.
      val line = segment.polyline?.let { decodePolyline(it) }?.takeIf { it.size > 1 } ?: listOf(from, to)
      points += line
      val color = requireContext().getColor(VehicleIcons.iconAndColorForType(segment.vehicle).color)
      map?.addPolyline(PolylineOptions().addAll(line).color(color).width(ROUTE_WIDTH))
      // Each segment's marker gets its index as a float, so 0f for the first segment, 1f for the
      // next.
      map?.addMarker(markerIconFactory.createMarkerOptions(from.latitude, from.longitude, index.toFloat(), segment.vehicle))
    }
    // A plain marker marks the last segment's end, the arrival.
    route.segments.lastOrNull()?.to?.coordinate?.let {
      map?.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)))
    }
    moveCamera(points)
  }

  /**
   * Draws a plain marker at each coordinate and fits the camera to them. Without a map, only the
   * points are kept.
   */
  private fun drawEnds(coordinates: List<CoordinatePresentationModel>) {
    val points = coordinates.map { LatLng(it.latitude, it.longitude) }
    mapController?.let { map ->
      map.clear()
      points.forEach { map.addMarker(MarkerOptions().position(it)) }
    }
    moveCamera(points)
  }

  /**
   * Fits the camera to [points]; before the map has loaded they are kept for onMapLoaded.
   */
  private fun moveCamera(points: List<LatLng>) {
    // Stored before the checks, so onMapLoaded always replays the newest request.
    cameraPoints = points
    val map = mapController ?: return
    // An empty list leaves the camera where it is.
    if (!mapLoaded || points.isEmpty()) return
    // A single point has a zero-size bounds, so the camera centres on it at a fixed zoom instead.
    val update = if (points.size == 1) {
      CameraUpdateFactory.newLatLngZoom(points.first(), SINGLE_POINT_ZOOM)
    } else {
      val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
      // CAMERA_PADDING_DP, 48 dp, is converted to pixels to keep the points clear of the screen
      // edges.
      CameraUpdateFactory.newLatLngBounds(bounds, dpToPx(CAMERA_PADDING_DP, requireContext()))
    }
    map.animateCamera(update)
  }

  /**
   * Does nothing if the list's adapter is not a TypedListAdapter.
   */
  private fun submit(list: RecyclerView, items: List<ComponentViewModel>) {
    (list.adapter as? TypedListAdapter)?.submitList(items)
  }

  /**
   * Turns a navigation argument into the model that the presenter takes.
   */
  private fun PrireTroLocation.toModel() =
    PrireTroLocationModel(name, CoordinatePresentationModel(coordinate.latitude, coordinate.longitude))

  private fun PublicTransportRoute.PriceRange.toComponent(): PriceRange {
    // Currency.getInstance throws on an unknown or null code; runCatching turns that into a null
    // symbol, and the code is still passed on.
    val symbol = runCatching { Currency.getInstance(currency).symbol }.getOrNull()
    return PriceRange(currency, symbol, price, minPrice, maxPrice)
  }

  /**
   * Decodes a polyline in the Google encoded polyline format (five-bit chunks, offset 63,
   * coordinates as deltas in 1e-5 degrees).
   */
  private fun decodePolyline(encoded: String): List<LatLng> {
    // lat and lng accumulate the deltas, and index is shared by every call to next.
    val points = mutableListOf<LatLng>()
    var index = 0
    var lat = 0
    var lng = 0
    // Reads one value as five-bit chunks, lowest first, while the 0x20 continuation bit is set.
    fun next(): Int {
      var result = 0
      var shift = 0
      var b: Int
      do {
        // Subtracting 63 turns each character back into its six-bit chunk.
        b = encoded[index++].code - 63
        result = result or ((b and 0x1f) shl shift)
        shift += 5
      } while (b >= 0x20 && index < encoded.length)
      // The lowest bit holds the sign. For example, a result of 4 gives 2, and a result of 3 gives
      // (3 shr 1).inv(), that is -2.
      return if (result and 1 != 0) (result shr 1).inv() else result shr 1
    }
    while (index < encoded.length) {
      lat += next()
      // A trailing latitude without a longitude is dropped rather than read past the end.
      if (index >= encoded.length) break
      lng += next()
      // For example, an accumulated lat of 3850000 becomes 38.5 degrees.
      points += LatLng(lat / 1e5, lng / 1e5)
    }
    return points
  }

  companion object {
    /**
     * The key of the map view's nested state in the fragment's saved bundle.
     */
    private const val MAP_STATE = "mapState"
    private const val CLOSE_DELAY_MS = 600L
    /**
     * Width of each route polyline, in pixels.
     */
    private const val ROUTE_WIDTH = 8f
    private const val SINGLE_POINT_ZOOM = 14f
    private const val CAMERA_PADDING_DP = 48
  }
}
