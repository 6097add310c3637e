package traveldays

import app.timeline3.ZentaRelType

/**
 * One row of the trip details day list: a month header followed by the days of that month.
 */
sealed class TravelDayItem {

    /** monthName is already formatted, e.g. "March". */
    data class MonthHeader(val monthName: String) : TravelDayItem()

    /** dayName is the short weekday, e.g. "Mon"; actions are the day's trip items in order. */
    data class Day(val dayOfMonth: Int, val dayName: String, val actions: List<Action>) : TravelDayItem() {

        /** A trip item of the day; past items are drawn with an open dot, as on the timeline. */
        data class Action(val isHistory: Boolean, val type: ZentaRelType)
    }
}
