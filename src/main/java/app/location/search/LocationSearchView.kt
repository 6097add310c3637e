/*
 * Declares the screen operations driven by the location search presenter. These are lists of
 * history, suggestions, recent searches and timeline suggestions, a route preview and a search
 * form, and route distances in a given unit. They also include date and route type, progress,
 * error, empty and no-result states, a location permission check, and hiding the keyboard.
 */
package app.location.search

import app.presentation.CoordinatePresentationModel
import app.presentation.PlaceSuggestion
import app.presenter.BaseView
import app.transport.PrireTroLocationModel
import app.transport3.PublicTransportRoute
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import priretro.PrireTroFilterPresentationModel
import org.joda.time.DateTime

interface LocationSearchView : BaseView<LocationSearchPresenter> {

    fun showSearchHistory(history: List<CoordinatePresentationModel>)

    fun showEmptyState()

    fun showResults()

    /**
     * The origin coordinate is nullable and the destination is not, matching searchRoute in the
     * presenter.
     */
    fun showRoutePreview(originCoordinate: CoordinatePresentationModel?, destinationCoordinate: CoordinatePresentationModel, showBottomForm: Boolean)

    fun setDate(selectedDate: PublicTransportRoute)

    fun setRouteType(routeType: PrireTroFilterPresentationModel)

    fun clearResults()

    fun checkLocationPermission()

    /**
     * showSuggestionsList and showTimelineList take the same four inputs: current suggestions, the
     * permission flag, timeline suggestions and recent searches.
     */
    fun showSuggestionsList(
        suggestions: List<PlaceSuggestion>,
        locationPermissionGranted: Boolean,
        timelineSuggestions: List<PlaceSuggestion>,
        recentSearches: List<PlaceSuggestion>
    )

    fun showRecentList(locationPermissionGranted: Boolean, recentSearches: List<PlaceSuggestion>, timelineSuggestions: List<PlaceSuggestion>)

    fun showLoadingIndicator()

    /**
     * selectedRoute is nullable, while the route list and distance unit are required.
     */
    fun showDistances(routes: List<PublicTransportRoute>, selectedRoute: PublicTransportRoute?, distanceUnit: DistanceUnit)

    fun showNoResults()

    /**
     * fromPlace and departureDateTime are nullable, while toPlace is always given.
     */
    fun showSearchForm(
        fromPlace: PrireTroLocationModel?,
        toPlace: PrireTroLocationModel,
        departureDateTime: DateTime?,
        isReturn: Boolean,
        addWayPoint: Boolean
    )

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showLocations(locationPermissionGranted: Boolean, timelineSuggestions: List<PlaceSuggestion>, recentSearches: List<PlaceSuggestion>)

    fun showTimelineList(suggestions: List<PlaceSuggestion>, locationPermissionGranted: Boolean, timelineSuggestions: List<PlaceSuggestion>, recentSearches: List<PlaceSuggestion>)

    fun hideKeyboard()
}
