/*
 * Declares the user-driven inputs a screen forwards onward: initialization, dismissal, timeline
 * adding, item selection, Joda pick-up and drop-off dates, location queries, focus changes and
 * note edits.
 */
package booking.presenter

import app.presenter.BasePresenter
import app.presentation.PlaceSuggestion
import org.joda.time.DateTime

interface TripPlanView : BasePresenter {

    fun dismiss()

    fun addToTimeline()
    fun showDetails(item: PlaceSuggestion)
    fun changeDropOffDate(dropOffDate: DateTime)
    fun changePickUpDate(pickUpDate: DateTime)
    fun showItem(item: PlaceSuggestion)

    fun initialize()
    fun askDropOffLocation(query: String)
    fun returnLocationFocusChanged()

    fun noteChanged(note: String)

    fun pickUpLocationChanged(query: String)

    fun pickUpLocationFocusChanged()
}
