/*
 * View contract for the trip timeline screen, built on BaseView with TripsView as its type
 * argument. The presenter and the observers in this package drive it: they push start dates,
 * country, note and city name into it, disable refresh while a search runs, report finished
 * refreshes and flag empty city suggestions. Trip lists and city-suggestion lists each arrive
 * paired with the TripListType they belong to.
 */
package app.tasks2

import app.presenter.BaseView
import app.timeline3.TimelineItem
import app.timeline3.TripPresentationModel
import app.trip.model.TripItemModel
import org.joda.time.DateTime

interface TripsListView : BaseView<TripsView> {
    fun showEndCoordinate(tripItemModel: TripItemModel)

    fun showStartCoordinate(tripItemModel: TripItemModel)

    fun showTrips(trips: List<TripPresentationModel>, tripListType: TripListType)

    fun showCitySuggestions(surveyModels: List<TimelineItem>, tripListType: TripListType)

    fun showCountry(city: String?)

    fun openDeepLink(city: String)

    fun scrollTripSelectionTo(tripItemId: String?)

    fun showCitySuggestionsEmpty()

    fun scrollPastHeader()

    fun showSearchHint(hint: String)

    fun showEmptyHistory(isVisible: Boolean)

    fun setEnabled(isEnabled: Boolean)

    fun showCityName(cityName: String?)

    fun hideSearch()

    fun showTripListType(tripListType: TripListType)

    fun setRefreshEnabled(isRefreshEnabled: Boolean)

    fun showNotificationReminder()

    fun showNote(note: String?)

    fun showStartDate(startDate: DateTime?)

    fun onTripsRefreshed()

    fun hideLoading()

    fun showProgress(isSearching: Boolean)

    fun showRetry()
}
