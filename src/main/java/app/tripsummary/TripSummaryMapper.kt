/*
 * Builds a trip's edit model from its earliest and latest items. The items are sorted with the
 * injected day-then-index comparator; the first is mapped for the trip's start date and the last
 * for its end date.
 */
package app.tripsummary

import app.providers.DayThenIndexComparatorProvider
import app.trip.model.Trip as TripApplicationModel
import inject.providers.first.Mapper
import javax.inject.Inject
import trip.edit.TripEditModel

class TripSummaryMapper @Inject constructor(
    private val tripItemMappingHelper: TripItemMappingHelper,
    private val tripItemsAscendingSorter: DayThenIndexComparatorProvider
) : Mapper<TripEditModel, TripApplicationModel> {

  override fun map(applicationModel: TripApplicationModel): TripEditModel {
    val tripItems = applicationModel.tripItems.sortedWith(tripItemsAscendingSorter)

    val tripId = applicationModel.id
    val tripName = applicationModel.name
    val nameSuggestions = applicationModel.nameSuggestions

    val startDate = applicationModel.startDate
    // first() and last() throw NoSuchElementException for a trip with no items; with one item,
    // that item is mapped twice, once per date.
    val startItem = tripItems.first().let { tripItem ->
      tripItemMappingHelper
          .mapTripItem(tripItem, startDate.toLocalDate(), tripName)
    }
    val endDate = applicationModel.endDate
    val endItem = tripItems.last().let { tripItem ->
      tripItemMappingHelper
          .mapTripItem(tripItem, endDate.toLocalDate(), tripName)
    }
    return TripEditModel(tripId, tripName, nameSuggestions, startDate, startItem, endDate, endItem)
  }
}
