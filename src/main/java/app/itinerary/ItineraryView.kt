package app.itinerary

import app.presentation.PlaceSuggestion
import app.presenter.BasePresenter
import org.joda.time.DateTime

/**
 * Screen callbacks for a single itinerary entry: its fields, dates, loading, error and empty
 * states, and leaving the screen.
 */
interface ItineraryView : BasePresenter {
    fun showTrip(trip: PlaceSuggestion)
    fun showRisk(risk: PlaceSuggestion)
    fun showName(name: String)
    fun showLocation(location: String)
    fun showSubtitle(subtitle: String)
    fun showStartDate(startDate: DateTime)
    fun showEndDate(endDate: DateTime)
    fun showEmail(email: String)
    fun showPhone(phone: String)
    fun showNote(note: String)
    fun showDescription(description: String)
    fun showProgress()
    fun showError()
    fun showEmptyState()
    fun navigateBack()
    fun dismiss()
    fun initialize()
}
