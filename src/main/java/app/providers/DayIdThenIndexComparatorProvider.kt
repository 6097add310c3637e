package app.providers

import app.trip.model.TripItemModel
import java.util.Comparator
import javax.inject.Inject

class DayIdThenIndexComparatorProvider @Inject constructor() : Comparator<TripItemModel> {

  /**
   * Orders by dayId descending, then index ascending. For example, (day 2, index 1) comes before
   * (day 1, index 0), which comes before (day 1, index 3).
   */
  override fun compare(a: TripItemModel, b: TripItemModel): Int {
    val comparator = DayIdDescComparator<Any>()
    return IndexTieBreakComparator<Any>(comparator).compare(a, b)
  }

  /** This comparator itself, for callers that ask the provider for it. */
  fun provide(): Comparator<TripItemModel> = this
}
