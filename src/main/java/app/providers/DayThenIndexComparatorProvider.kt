package app.providers

import app.trip.model.TripItemModel
import java.util.Comparator
import javax.inject.Inject

class DayThenIndexComparatorProvider @Inject constructor() : Comparator<TripItemModel> {

  /**
   * Orders by dayId, then by index only when the dayIds are equal.
   */
  override fun compare(a: TripItemModel, b: TripItemModel): Int =
      compareValuesBy(a, b, DayIdSelector, IndexSelector)

  /** This comparator itself, for callers that ask the provider for it. */
  fun provide(): Comparator<TripItemModel> = this
}
