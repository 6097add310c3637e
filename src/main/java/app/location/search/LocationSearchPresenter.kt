/*
 * Declares the presenter for a location and route search screen. It covers lifecycle hooks, the
 * query text and clearing it, choosing or removing suggested places, and recent searches,
 * suggestions or the empty state. It also covers dates, return date and route type, starting a
 * route search, and the title, loading, message and error state.
 */
package app.location.search

import app.presentation.PlaceSuggestion
import app.presenter.BasePresenter
import app.transport.PrireTroLocationModel
import app.transport3.PublicTransportRoute
import priretro.PrireTroFilterPresentationModel
import org.joda.time.DateTime

interface LocationSearchPresenter : BasePresenter {

    fun selectDate(date: PublicTransportRoute)

    fun setDates(title: String, message: PublicTransportRoute)

    fun showError(message: String?)

    fun showEmptyState()

    fun showSuggestions()

    fun onStop()

    fun setRouteType(route: PrireTroFilterPresentationModel)

    fun removeLocation(locationModel: PlaceSuggestion)

    fun selectLocation(locationModel: PlaceSuggestion)

    fun showRecentSearches()

    fun setQuery(text: String)

    fun clearSearch()

    fun showLocationPicker()

    fun setReturnDate(date: PublicTransportRoute)

    /**
     * The origin may be null, but the destination, time and route type are required.
     */
    fun searchRoute(
        fromPlace: PrireTroLocationModel?,
        toPlace: PrireTroLocationModel,
        travellersText: String?,
        dateTime: DateTime,
        routeType: PrireTroFilterPresentationModel
    )

    fun showMessage(message: String?)

    fun setTitle(title: String)

    fun setLoading(loading: Boolean)

    fun onStart()
}
