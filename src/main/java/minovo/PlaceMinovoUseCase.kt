/*
 * Builds the timeline list for one trip item. Visible repository minovo, mapped to actionable
 * items, come first, and a transfer card follows when the injected check-in flag is on and
 * params.date lies strictly within the four hours before params.startDate. The repository call
 * blocks until it emits.
 */
package minovo

import app.actionable.ActionableItemMapper
import app.model4.Coordinate2
import app.places.search.SearchFilter
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import kotlin.Pair
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * This works like CheckOutMinovoUseCase but tags items with a Place2 card type built from
 * params.placeType.
 */
class PlaceMinovoUseCase @Inject constructor(private val minovoRepository: TripItemMinovoRepository,
                                                  private val actionableMapper: ActionableItemMapper,
                                                  private val checkInEnabled: Boolean) : ParameterizedUseCase<List<TimelineItem>, PlaceMinovoUseCase.Params> {

    override fun execute(params: Params): List<TimelineItem> {
        val isCheckInFlow = checkInEnabled && params.date.isAfter(params.startDate.minusHours(4)) && params.date.isBefore(params.startDate)

        val cardType = ActionableCardType.Place2(params.placeType)
        // One analytics instance is built here and handed to every minovo and to the transfer
        // card, rather than a fresh one per item as the other minovo use cases do.
        val analytics = ActionableAnalyticsApplicationModel(cardType)
        val timelineItems = ArrayList<TimelineItem>()
        val minovo = minovoRepository.filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex).blockingGet()
        val entries = minovo.map { Pair(it, analytics) }.map { actionableMapper.toActionableItem(it) }
        timelineItems.addAll(entries)

        if (isCheckInFlow) {
            // The transfer is dated at startDate, not at params.date.
            val item = TimelineItem.Transfer(fromName = params.fromName, fromCoordinate = params.fromCoordinate, toName = params.toName, toCoordinate = params.toCoordinate, date = params.startDate, analyticsModel = analytics)
            timelineItems.add(item)
        }

        // The list is empty if the repository returns nothing and the window is closed.
        return timelineItems
    }

    /**
     * Besides the window and transfer inputs, execute reads placeType, tripItemId, dayId and
     * dayIndex.
     */
    data class Params(val startDate: DateTime,
                      val date: DateTime,
                      val fromName: String?,
                      val fromCoordinate: Coordinate2?,
                      val toName: String,
                      val toCoordinate: Coordinate2,
                      val tripItemId: String,
                      val dayId: Int,
                      val dayIndex: Int,
                      val isReviewed: Boolean,
                      val externalId: String?,
                      val placeType: SearchFilter)
}
