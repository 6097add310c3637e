package booking.presenter

import app.presenter.BasePresenter
import app.presentation.PlaceSuggestion
import org.joda.time.DateTime

/**
 * Display contract for a trip plan screen; implementations render each state the presenter pushes.
 */
interface TripPlanView : BasePresenter {

    fun hideLoading()

    fun showError()
    fun showDetails(item: PlaceSuggestion)
    fun showStartDate(startDate: DateTime)
    fun showEndDate(endDate: DateTime)
    fun showItem(item: PlaceSuggestion)

    fun initialize()
    fun showTitle(locality: String)
    fun showLoading()

    fun showMessage(message: String)

    fun showUrl(url: String)

    fun showEmpty()
}
