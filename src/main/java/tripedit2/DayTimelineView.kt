/*
 * Display contract for the day timeline: the presenter clears it, sets the timeline, header and
 * footer to a boundary, shows the date, and then hands it the mapped items.
 */
package tripedit2

import app.presenter.BaseView
import org.joda.time.LocalDate
import trip.edit.TripBoundary
import trip.edit.TripEditModel

interface DayTimelineView : BaseView<DayTimelinePresenter> {

    fun showTimeline(items: List<TripEditModel.TripItem>, state: TripBoundary, tripName: String?)

    fun setTimelineState(state: TripBoundary)

    fun setHeaderState(state: TripBoundary)

    fun clear()

    fun setFooterState(state: TripBoundary)

    fun showDate(date: LocalDate)
}
