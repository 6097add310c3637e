/*
 * Drives a screen for finding public transport routes between an origin and a destination, keeping
 * both endpoints, a transport filter, the fetched route list and an optional selected route, and
 * pushing every result to LocationSearchView. searchRoute must run first, because it initializes
 * the lateinit destination, date and filter that most other methods read. Suggestions come from
 * place autocomplete once a query reaches three characters; otherwise they come from trip items in
 * a two-day window and from recent searches. Place-id suggestions are saved as recent searches and
 * resolved through place details before being stored as an endpoint. A screen-mode field records
 * the current stage, and onStart uses it to decide where to go back.
 */
package app.location.search

import app.places.search.PlaceApplicationModel
import app.places.search.PlaceAutocomplete
import app.injection.factory.AddPrireTroUseCase
import app.injection.factory.UpdatePrireTroUseCase
import app.mapping2.GetAddressFromCoordinateUseCase
import app.mapping5.RecentLocationSearchMapper
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.presentation.PlaceSuggestion
import app.transport.PrireTroLocationModel
import app.transport2.GetPublicTransportUseCase
import app.transport3.PublicTransportRoute
import app.trip.model.TripItemModel
import app.trips.GetLastKnownTripItemsUseCase
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import priretro.PrireTroFilterPresentationModel
import inject.providers.first.CoordinateMapper
import javax.inject.Inject
import location.GetLastLocationUseCase
import org.joda.time.DateTime
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import recentlocation.RecentLocationItem
import preferences.usecase.GetUserPreferencesUseCase
import userpreferences.UserPreferencesModel
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

/**
 * Injected collaborators are used by their types, not their names: routeSingleUseCase supplies
 * user preferences (currency and distance unit), placeIdUseCase is the last-location use case
 * behind setQuery and setTitle, and placeSearchUseCase saves recent searches.
 */
class PrireTroLocationSearchPresenter @Inject constructor(
    val view:LocationSearchView,
    val searchLocationUseCase:GetPlaceAutocompleteUseCase,
    val routesUseCase:GetPublicTransportUseCase,
    val routeSingleUseCase:GetUserPreferencesUseCase,
    val locationDetailsUseCase:GetGooglePlaceDetailsUseCase,
    val addRouteUseCase:AddPrireTroUseCase,
    val placeIdUseCase:GetLastLocationUseCase,
    val timelineUseCase:GetLastKnownTripItemsUseCase,
    val bookRouteUseCase:UpdatePrireTroUseCase,
    val preferencesStore:GetAddressFromCoordinateUseCase,
    val locationMapper:CoordinateMapper,
    val timelineMapper:ApplicationModelMapper,
    val recentSearchUseCase:GetRecentLocationSearchUseCase,
    val placeSearchUseCase:GetRecentLocationSearchRxUseCase,
    val featureFlags:RecentLocationSearchMapper) :LocationSearchPresenter {
  /**
   * Null means no origin yet: showLocationPicker then shows no results, and setLoading may show a
   * loading indicator instead.
   */
  private var fromLocation:PrireTroLocationModel?=null
  /**
   * Reading this before searchRoute, setTitle or removeLocation has set it throws
   * UninitializedPropertyAccessException; onStop, selectDate and showEditLocationsForm all read
   * it.
   */
  private lateinit var toLocation:PrireTroLocationModel
  /**
   * For a date D, trip items are looked up from the day before D up to D.
   */
  private lateinit var nextTimelineItemStartDateTime:DateTime
  /**
   * Written only by setLoading and passed to every suggestion list the view shows.
   */
  internal var locationPermissionGranted = false
  private lateinit var transportFilter:PrireTroFilterPresentationModel
  /**
   * Sorted in place by sortRoutes. Being internal, it can be filled from outside this class.
   */
  internal val routes = mutableListOf<PublicTransportRoute>()
  /**
   * Toggled by selectDate and cleared when the selected transport filters change.
   */
  private var selectedRoute:PublicTransportRoute? = null
  /**
   * Starts in the edit-form mode, so onStart before any other call closes the view.
   */
  private var screenMode = LocationSearchAction.EditLocationsForm

  override fun searchRoute(from:PrireTroLocationModel?, to:PrireTroLocationModel,
      query:String?, date:DateTime, filter:PrireTroFilterPresentationModel) {
    // The transport filter is the one passed in from the start, so a route fetch that comes first
    // can read it. On success the callback gives it the user's preferred distance unit, and on error
    // it is kept exactly as passed in.
    transportFilter = filter
    // The null argument means the preferences lookup takes no parameters.
    routeSingleUseCase.execute(object:ResultCallback2<UserPreferencesModel>() {
      override fun onSuccess(result:UserPreferencesModel) {
        transportFilter = PrireTroFilterPresentationModel(filter.availableFilters,
            filter.selectedFilters, filter.sorting, filter.walk,
            result.distanceUnit)
      }

      override fun onError(t:Throwable) {
        transportFilter = filter
      }
    }, null)
    fromLocation = from
    toLocation = to
    nextTimelineItemStartDateTime = date
    // The empty item is requested only when no query was passed; for example, query "abc" gives
    // addEmptyItem false.
    showEditLocationsForm(true, query==null)
    view.showResults()
    view.checkLocationPermission()
  }

  /**
   * Switches to search mode and shows empty lists at once, so stale content is cleared before
   * loadSuggestions delivers the real lists.
   */
  override fun showEmptyState() {
            screenMode = LocationSearchAction.SearchLocation
            view.showRecentList(locationPermissionGranted, emptyList(), emptyList())

        loadSuggestions { timelineSuggestions, recentPickups ->
            view.showRecentList(locationPermissionGranted, timelineSuggestions, recentPickups)
        }

  }

  /**
   * Fetches routes in the user's currency, using "USD" when the preferences have no currency or
   * fail to load; routes cannot be fetched without an origin.
   */
  override fun showLocationPicker() {
    val from = fromLocation
    if(from!=null) {
      view.showResults()
      routeSingleUseCase.execute(object:ResultCallback2<UserPreferencesModel>() {
        override fun onSuccess(result:UserPreferencesModel) {
          fetchRoutes(from, result.currency?.currencyCode ?: "USD")
        }

        override fun onError(t:Throwable) {
          fetchRoutes(from, "USD")
        }
      })
    } else {
      view.showNoResults()
    }
  }

  /**
   * Resolves the suggestion to coordinates and stores it as the origin, then redisplays the form
   * with the picker.
   */
  override fun selectLocation(location:PlaceSuggestion) {
    resolveLocationWithFallback(location) {
      fromLocation = it
      showEditLocationsForm(true)
    }
  }

  /**
   * Needs transportFilter, which is set only by searchRoute or setRouteType.
   */
  override fun clearSearch() {
    view.setRouteType(transportFilter)
  }

  /**
   * The lambda handed to CoordinateSubscriber stores the result as the origin and redisplays the
   * form.
   */
  override fun setQuery(search:String) {
    placeIdUseCase.execute(
        CoordinateSubscriber(this, { location ->
            this.fromLocation = location
            showEditLocationsForm(true)
        }, search), null)
  }

  override fun showRecentSearches() {
            screenMode = LocationSearchAction.SearchLocation
            view.showLocations(locationPermissionGranted, emptyList(), emptyList())

        loadSuggestions { timelineSuggestions, recentPickups ->
            view.showLocations(locationPermissionGranted, timelineSuggestions, recentPickups)
        }

  }

  /**
   * Same flow as selectLocation, but the resolved place becomes the destination.
   */
  override fun removeLocation(location:PlaceSuggestion) {
    resolveLocationWithFallback(location) {
      toLocation = it
      showEditLocationsForm(true)
    }
  }

  /**
   * Uses the string as an autocomplete query. An empty result, which includes queries under three
   * characters, falls back to the trip-item window; otherwise the predictions are shown.
   */
  override fun showError(error:String?) {
    queryLocations(error) {
      if(it.isEmpty())
      {
        loadLocationsBeforeDate(RecentSearchesMerger(this,it))
      }
      else{
        view.showSuggestionsList(it,locationPermissionGranted, emptyList(), emptyList())}
    }
  }

  /**
   * Outside search mode the callback never runs, so callers show nothing.
   */
  private fun queryLocations(query:String?, callback:(List<PlaceSuggestion>) -> Unit) {
    if(screenMode!=LocationSearchAction.SearchLocation) return
    // Autocomplete is only queried from three characters on
    if(query==null || query.length<3) {
      callback(emptyList())
    } else {
      // If autocomplete fails, LocationsCallback only logs and the callback is not invoked.
      searchLocationUseCase.execute(LocationsCallback(callback),
          GetPlaceAutocompleteUseCase.Params(query, null))
    }
  }

  /**
   * Tapping the already selected route deselects it and shows the search history for both
   * endpoints; listOfNotNull drops the origin coordinate when there is no origin. Any other route
   * becomes the selection.
   */
  override fun selectDate(route:PublicTransportRoute) {
    if(route==selectedRoute) {
      selectedRoute = null
      view.showSearchHistory(listOfNotNull(fromLocation?.coordinate, toLocation.coordinate))
    } else {
      selectedRoute = route
      view.setDate(route)
    }
    // The distances are redrawn in the user's unit, or Imperial if preferences fail.
    routeSingleUseCase.execute(object:ResultCallback2<UserPreferencesModel>() {
      override fun onSuccess(result:UserPreferencesModel) {
        view.showDistances(routes, selectedRoute, result.distanceUnit)
      }

      override fun onError(t:Throwable) {
        view.showDistances(routes, selectedRoute, DistanceUnit.Imperial)
      }
    })
    // The empty state is shown only while in the edit-form mode.
    if(screenMode==LocationSearchAction.EditLocationsForm) {
      view.showEmptyState()
    }
  }

  /**
   * A coordinate suggestion resolves immediately. A place-id suggestion needs a details lookup,
   * and on failure the callback never runs.
   */
  private fun resolveLocation(location:PlaceSuggestion, callback:(PrireTroLocationModel) -> Unit) {
    when(location) {
      is PlaceSuggestion.PlaceIdSuggestion -> locationDetailsUseCase.execute(LocationDetailsCallback(callback, location, this),
          GetGooglePlaceDetailsUseCase.Params(location.placeId, emptyList()))
      is PlaceSuggestion.CoordinateSuggestion -> callback(PrireTroLocationModel(location.mainText,
          location.coordinate))
    }
  }

  /**
   * Acts as a back step: from the form the view closes; from either routes mode it returns to the
   * mode it came from and hides the keyboard; from SelectDate or search mode the form is shown
   * again without the picker.
   */
  override fun onStart() {
    when(screenMode) {
      LocationSearchAction.EditLocationsForm -> view.close()
      LocationSearchAction.ShowRoutesFromEditLocationForm -> {
        screenMode = LocationSearchAction.EditLocationsForm
        view.hideKeyboard()
      }
      LocationSearchAction.SelectDate -> showEditLocationsForm(false,
          addEmptyItem = true)
      LocationSearchAction.ShowRoutesFromSearchLocation -> {
        screenMode = LocationSearchAction.SearchLocation
        view.hideKeyboard()
      }
      LocationSearchAction.SearchLocation -> showEditLocationsForm(false,
          addEmptyItem = true)
    }
  }

  /**
   * Each trip item can map to several suggestions, which are flattened into one list. A failed
   * lookup still publishes an empty list, so recent searches load either way.
   */
  private fun loadSuggestions(publish:(recentPickups:List<PlaceSuggestion>, recentSearch:List<PlaceSuggestion>) -> Unit) {
    val callback = object:ResultCallback2<List<TripItemModel>>() {
      override fun onSuccess(result:List<TripItemModel>) {
        var publishedPickups = mutableListOf<PlaceSuggestion>()
        result.forEach {
                        publishedPickups.addAll(timelineMapper.map(it))
        }
        publishSuggestions(publishedPickups,publish)
      }

      override fun onError(t:Throwable) {
        publishSuggestions(emptyList(),publish)
      }
    }
    timelineUseCase.execute(callback,
        GetLastKnownTripItemsUseCase.Params(nextTimelineItemStartDateTime.toLocalDate().minusDays(1),
            nextTimelineItemStartDateTime.toLocalDate()))
  }

  /**
   * Mirrors setQuery, but stores the location as the destination.
   */
  override fun setTitle(search:String) =
          placeIdUseCase.execute(
              CoordinateSubscriber(this, { location ->
                  this.toLocation = location
                  showEditLocationsForm(true)
              }, search), null)

  /**
   * Always resets the mode to the edit form, so any later onStart closes the view unless the mode
   * changes again.
   */
  private fun showEditLocationsForm(addPicker:Boolean, addEmptyItem:Boolean = true) {
    screenMode = LocationSearchAction.EditLocationsForm
    view.showSearchForm(fromLocation, toLocation, null, addPicker,
        addEmptyItem)
  }

  /**
   * Disabled vehicle types are the available filters that are not selected; for example, available
   * A, B, C with only B selected disables A and C.
   */
  private fun fetchRoutes(from:PrireTroLocationModel, currency:String) =
                routesUseCase.execute(
                    SuggestionsSubscriber(this),
                    GetPublicTransportUseCase.Params(fromName = from.name, fromCoordinate = locationMapper.toApplication(from.coordinate),
                            toName = toLocation.name, toCoordinate = locationMapper.toApplication(toLocation.coordinate),
                            currencyCode = currency, disabledVehicleTypes=transportFilter.availableFilters.filter { !transportFilter.selectedFilters.contains(
                        it
                    )
                    }))

  // Switches to the matching routes screen and shows the sorted routes
  internal fun showRoutesWithUnit(distanceUnit:DistanceUnit) {
    // Every mode except search maps to the edit-form routes mode, so onStart later returns to the
    // form.
    screenMode = when(screenMode) {
      LocationSearchAction.SearchLocation -> LocationSearchAction.ShowRoutesFromSearchLocation
      LocationSearchAction.EditLocationsForm -> LocationSearchAction.ShowRoutesFromEditLocationForm
      else -> LocationSearchAction.ShowRoutesFromEditLocationForm
    }
    sortRoutes()
    view.showDistances(routes, selectedRoute, distanceUnit)
    view.showEmptyState()
  }

  /**
   * Stores the flag as permission and clears results. Without an origin, a true flag shows the
   * loading indicator, while false calls showLocationPicker, which then shows no results.
   */
  override fun setLoading(isActive:Boolean) {
            locationPermissionGranted = isActive
            view.clearResults()

        if (fromLocation == null && isActive) {
            view.showLoadingIndicator()
        }
	else {
                showLocationPicker()
            }
  }

  /**
   * Sends the route, retMinDate and timeline date to the update use case; progress is shown on
   * completion and hidden on error.
   */
  override fun setDates(retMinDate:String, selectedRoute:PublicTransportRoute) {
    bookRouteUseCase.execute(object:CompletableCallback() {
      override fun onComplete() {
        view.showProgress()
      }

      override fun onError(t:Throwable) {
        view.hideProgress()
      }
    }, UpdatePrireTroUseCase.Params(retMinDate, selectedRoute, null,
        nextTimelineItemStartDateTime))
  }

  /**
   * Same callback handling as setDates, but adds the route through the add use case without a
   * return date.
   */
  override fun setReturnDate(selectedRoute:PublicTransportRoute) {
    addRouteUseCase.execute(object:CompletableCallback() {
      override fun onComplete() {
        view.showProgress()
      }

      override fun onError(t:Throwable) {
        view.hideProgress()
      }
    }, AddPrireTroUseCase.Params(selectedRoute, null, nextTimelineItemStartDateTime))
  }

  /**
   * Passes a null origin coordinate when no origin is set.
   */
  override fun onStop() {
    view.showRoutePreview(fromLocation?.coordinate, toLocation.coordinate, true)
  }

  /**
   * The changes are computed before the filter is replaced, because afterwards the old values are
   * gone.
   */
  override fun setRouteType(filter:PrireTroFilterPresentationModel) {
    val transportFilterChanged = filter.selectedFilters!=transportFilter.selectedFilters
    val sortingChanged = filter.sorting!=transportFilter.sorting
    val distanceUnitChanged = filter.distanceUnit!=transportFilter.distanceUnit
    transportFilter = filter
    // With an origin, a filter change clears the selection and refetches, then returns, so sorting
    // or unit changes in the same call are not applied here. Without an origin it falls through to
    // the sorting check.
    if(transportFilterChanged) {
      fromLocation?.let{
        selectedRoute = null
        view.showSearchHistory(listOfNotNull(it.coordinate, toLocation.coordinate))
        showLocationPicker()
        return
      }
    }
    if(sortingChanged || distanceUnitChanged) {
      sortRoutes()
      routeSingleUseCase.execute(object:ResultCallback2<UserPreferencesModel>() {
        override fun onSuccess(result:UserPreferencesModel) {
          view.showDistances(routes, selectedRoute, result.distanceUnit)
        }

        override fun onError(t:Throwable) {
          view.showDistances(routes, selectedRoute, DistanceUnit.Imperial)
        }
      }, null)
    }
  }

  /**
   * Leaves any routes or search mode for the form without redrawing it.
   */
  override fun showSuggestions() {
    screenMode = LocationSearchAction.EditLocationsForm
    view.hideKeyboard()
  }

  /**
   * Same flow as showError, but the non-empty list goes to showTimelineList and the fallback to
   * RecentSearchesCallback.
   */
  override fun showMessage(prompt:String?) =
          queryLocations(prompt) {
              if (it.isEmpty()) {
                  loadLocationsBeforeDate(RecentSearchesCallback(this, it))
              } else {
                  view.showTimelineList(it,locationPermissionGranted, emptyList(), emptyList()) }
          }

  /**
   * Lists with zero or one route are left untouched, and sortWith keeps equal routes in their
   * existing order.
   */
  private fun sortRoutes() {
    when(transportFilter.sorting) {
      PrireTroFilterPresentationModel.SortOption.Recommended -> {
        if(routes.size>1) {
          routes.sortWith(RecommendedRouteComparator())
        }
      }
      PrireTroFilterPresentationModel.SortOption.Fastest -> {
        if(routes.size>1) {
          routes.sortWith(FastestRouteComparator())
        }
      }
      PrireTroFilterPresentationModel.SortOption.Cheapest -> {
        if(routes.size>1) {
          routes.sortWith(CheapestRouteComparator())
        }
      }
    }
  }

  /**
   * Ascending duration; compareValues puts routes without a duration first.
   */
  private class FastestRouteComparator:Comparator<PublicTransportRoute> {
    override fun compare(first:PublicTransportRoute, second:PublicTransportRoute):Int =
            compareValues(first.durationInMinutes?.toDouble(), second.durationInMinutes?.toDouble())
  }

  /**
   * Ascending price of the first price range; routes with no ranges or a null price come first.
   */
  private class CheapestRouteComparator:Comparator<PublicTransportRoute> {
    override fun compare(first:PublicTransportRoute, second:PublicTransportRoute):Int =
            compareValues(first.priceRanges.firstOrNull()?.price, second.priceRanges.firstOrNull()?.price)
  }

  // Descending by order
  private class RecommendedRouteComparator:Comparator<PublicTransportRoute> {
    /**
     * Swapping the arguments also places routes with a null order last.
     */
    override fun compare(first:PublicTransportRoute, second:PublicTransportRoute):Int =
          compareValues(second.order?.toDouble(), first.order?.toDouble())
  }

  /**
   * Turns each prediction into a place-id suggestion with its main and secondary text.
   */
  private class LocationsCallback(private val callback:(List<PlaceSuggestion>) -> Unit):
  ResultCallback2<PlaceAutocomplete>() {
    override fun onSuccess(result:PlaceAutocomplete) {
      val suggestions = result.predictions.map { prediction ->
        with(prediction) {
          PlaceSuggestion.PlaceIdSuggestion(placeId,
              structuredFormatting.mainText, structuredFormatting.secondaryText)
        }
      }
      callback(suggestions)
    }

    /**
     * Only logs, so the view keeps whatever list it showed before.
     */
    override fun onError(t:Throwable) {
      Logger2.debug(t.message)
    }

  }

  /**
   * Keeps the suggestion's main text as the name and takes the coordinate from the place details.
   */
  private class LocationDetailsCallback(private val callback:(PrireTroLocationModel) -> Unit,
      private val location:PlaceSuggestion, private val presenter:PrireTroLocationSearchPresenter):
  ResultCallback2<PlaceApplicationModel>() {
    override fun onSuccess(result:PlaceApplicationModel) =
        callback(PrireTroLocationModel(location.mainText,
            presenter.locationMapper.toPresentation(result.point.coordinate)))

    override fun onError(t:Throwable) =
            presenter.view.showError()
  }
    /**
     * Looks up recent ground-transport searches and hands them, together with the given
     * suggestions and callback, to SuggestionsCallback.
     */
    internal fun publishSuggestions(
        suggestions: List<PlaceSuggestion>,
        callback: (List<PlaceSuggestion>, List<PlaceSuggestion>) -> Unit
    ) {
        recentSearchUseCase.execute(
            SuggestionsCallback(callback, suggestions),
            GetRecentLocationSearchUseCase.Params(RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.GROUND_TRANSPORT)
        )
    }

    /**
     * Uses the same two-day window as loadSuggestions.
     */
    private fun loadLocationsBeforeDate(callback: (List<PlaceSuggestion>) -> Unit) {
        timelineUseCase.execute(
            RoutesCallback(callback, this),
            GetLastKnownTripItemsUseCase.Params(
                nextTimelineItemStartDateTime.toLocalDate().minusDays(1),
                nextTimelineItemStartDateTime.toLocalDate()
            )
        )
    }

    // Place id suggestions are stored as recent searches before they are resolved
    private fun resolveLocationWithFallback(
        location: PlaceSuggestion,
        callback: (PrireTroLocationModel) -> Unit
    ) {
        if (location is PlaceSuggestion.PlaceIdSuggestion) {
            placeSearchUseCase.execute(
                object : CompletableCallback() {
                    // Whether saving succeeds or fails, resolution still runs, so a failed save
                    // never blocks the selection.
                    override fun onComplete() = resolveLocation(location) { callback(it) }
                    override fun onError(e: Throwable) {
                        Logger2.debug(e.message)
                        resolveLocation(location) { callback(it) }
                    }
                },
                with(location) {
                    RecentLocationItem(
                        placeId,
                        mainText,
                        secondaryText,
                        RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.GROUND_TRANSPORT
                    )
                }
            )
        } else {
            // Coordinate suggestions are resolved without being saved.
            resolveLocation(location) { callback(it) }
        }
    }
}
