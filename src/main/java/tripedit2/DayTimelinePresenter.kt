/*
 * Contract for loading a day's trip items as a timeline for a start or end boundary.
 */
package tripedit2

import app.presenter.BasePresenter
import org.joda.time.LocalDate
import trip.edit.TripBoundary

interface DayTimelinePresenter : BasePresenter {

    fun loadDayTimeline(date: LocalDate, state: TripBoundary, index: Int?, tripName: String?)

    fun detach()

}
