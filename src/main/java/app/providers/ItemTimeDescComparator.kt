/*
 * Orders trips by startDate in descending order by swapping the compareValues arguments.
 */
package app.providers

import app.trip.model.Trip as TripItem
import java.util.Comparator

class ItemTimeDescComparator<T> : Comparator<TripItem> {
  override fun compare(a: TripItem, b: TripItem): Int = compareValues(b.startDate, a.startDate)
}
