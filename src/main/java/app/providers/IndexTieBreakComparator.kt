package app.providers

import app.trip.model.TripItemModel
import java.util.Comparator

/**
 * Falls back to comparing by index when [comparator] considers both items equal.
 */
internal class IndexTieBreakComparator<T>(
    private val comparator: Comparator<TripItemModel>
) : Comparator<TripItemModel> {

  /**
   * Index is checked only when the wrapped comparator returns exactly 0, and always in ascending
   * order.
   */
  override fun compare(a: TripItemModel, b: TripItemModel): Int {
    val result = comparator.compare(a, b)
    return if (result == 0) compareValues(a.index, b.index) else result
  }
}
