package app.itinerary

import app.presentation.PlaceSuggestion
import app.presenter.BasePresenter
import org.joda.time.DateTime

/**
 * Actions from the add-train screen: its search and text fields, dates, the two field clicks,
 * saving and leaving the screen.
 */
interface ItineraryView : BasePresenter {
    /** A departure suggestion was picked. */
    fun showTrip(trip: PlaceSuggestion)
    /** An arrival suggestion was picked. */
    fun showRisk(risk: PlaceSuggestion)
    /** Arrival location search text. */
    fun onFirstTextChanged(query: String)
    /** Class of service. */
    fun onSecondTextChanged(query: String)
    /** Train car. */
    fun onThirdTextChanged(identifier: String)
    /** Seat. */
    fun onFourthTextChanged(note: String)
    /** Carrier name. */
    fun onFifthTextChanged(query: String)
    /** Confirmation number. */
    fun onSixthTextChanged(query: String)
    /** Departure location search text. */
    fun onSeventhTextChanged(query: String)
    /** Departure date and time. */
    fun onReturnDateChanged(datetime: DateTime)
    /** Arrival date and time. */
    fun onDateChanged(date: DateTime)
    /** The departure field was clicked. */
    fun onSubmitClicked()
    /** The arrival field was clicked. */
    fun onFieldClicked()
    fun addToTimeline()
    fun navigateBack()
    fun dismiss()
    fun initialize()
}
