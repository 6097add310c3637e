/*
 * Orders travel days by their date, ascending, so the days within a month can be sorted.
 */
package app.inject.providers

import app.model3.TripDetailsPresentationModel.Month

internal class ItemDateComparator : Comparator<Month.TravelDay> {
    override fun compare(
        a: Month.TravelDay,
        b: Month.TravelDay
    ) = compareValues(a.date, b.date)
}
