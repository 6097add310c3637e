/*
 * Contract extending BasePresenter with screen-level operations: going back, refresh and
 * empty-state toggles, messages, errors and dialogs, opening phone numbers, URLs and maps, showing
 * title, date, city, places and locations, progress and loading control, and survey item display.
 * TripsListView uses it as the type argument of its BaseView.
 */
package app.tasks2

import app.presenter.BasePresenter
import app.survey3.SurveyPresentationModel

interface TripsView : BasePresenter {
    fun navigateBack()
    fun setRefreshing(isRefreshing: Boolean)
    fun showEmptyState(isEmpty: Boolean)
    fun refreshList()
    fun showMessage(message: String)
    fun showError(message: String)
    fun showPhone(phoneNumber: String)
    fun openUrl(url: String)
    fun openMap(url: String)
    fun showEmptyView()
    fun setTripFilter(tripFilter: TripListType)
    fun initialize()
    fun showTitle(title: String)
    fun showDialog(title: String, message: String)
    fun showDate(date: String)
    fun showCity(city: String)
    fun showPlace(name: String, address: String, website: String?, latitude: Double, longitude: Double)
    fun showLocation(name: String, address: String, latitude: Double, longitude: Double)
    fun hideProgress()
    fun showLoading()
    fun showItem(surveyModel: SurveyPresentationModel, tripItemId: String)
}
