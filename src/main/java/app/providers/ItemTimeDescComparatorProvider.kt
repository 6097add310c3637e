package app.providers

import app.trip.model.Trip as TripItem
import java.util.Comparator
import javax.inject.Inject

class ItemTimeDescComparatorProvider @Inject constructor() : Comparator<TripItem> {

  /**
   * Creates a fresh descending comparator on each call and returns its result unchanged.
   */
  override fun compare(a: TripItem, b: TripItem): Int = ItemTimeDescComparator<Any>().compare(a, b)

  /** This comparator itself, for callers that ask the provider for it. */
  fun provide(): Comparator<TripItem> = this
}
