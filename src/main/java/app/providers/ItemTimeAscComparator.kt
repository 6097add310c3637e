/*
 * Orders trips by startDate in ascending order, using compareValues on both values.
 */
package app.providers

import app.trip.model.Trip as TripItem
import java.util.Comparator

class ItemTimeAscComparator<T> : Comparator<TripItem> {
  override fun compare(a: TripItem, b: TripItem): Int = compareValues(a.startDate, b.startDate)
}
