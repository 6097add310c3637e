/*
 * Orders trip items by dayId in descending order by swapping the compareValues arguments.
 */
package app.providers

import app.trip.model.TripItemModel
import java.util.Comparator

class DayIdDescComparator<T> : Comparator<TripItemModel> {
  override fun compare(a: TripItemModel, b: TripItemModel): Int = compareValues(b.dayId, a.dayId)
}
