/*
 * Builds the timeline list for one trip item from its visible repository minovo, mapped to
 * actionable items. It adds a transfer card only when the injected check-in flag is on and
 * params.date falls in the four hours before params.startDate. Unlike the check-in use case, it
 * has no location card and no check-out flag.
 */
package minovo

import app.actionable.ActionableItemMapper
import app.model4.Coordinate2
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import kotlin.Pair
import javax.inject.Inject
import org.joda.time.DateTime

class CheckOutMinovoUseCase @Inject constructor(private val minovoRepository: TripItemMinovoRepository,
                                                     private val actionableMapper: ActionableItemMapper,
                                                     private val checkInEnabled: Boolean) : ParameterizedUseCase<List<TimelineItem>, CheckOutMinovoUseCase.Params> {

    override fun execute(params: Params): List<TimelineItem> {
        // The bounds are strict: for a 14:00 start, 10:00 and 14:00 fall outside, while 13:59 is
        // inside.
        val isCheckInFlow = checkInEnabled && params.date.isAfter(params.startDate.minusHours(4)) && params.date.isBefore(params.startDate)

        // Every item, including repository minovo, is tagged Error for analytics.
        val cardType = ActionableCardType.Error
        val timelineItems = ArrayList<TimelineItem>()
        // This blocks until the repository emits, and both map calls keep the order of the
        // returned minovo.
        val minovo = minovoRepository.filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex).blockingGet()
        val entries = minovo.map { Pair(it, ActionableAnalyticsApplicationModel(cardType)) }.map { actionableMapper.toActionableItem(it) }
        timelineItems.addAll(entries)

        // The transfer card goes after all repository minovo.
        if (isCheckInFlow) {
            val item = TimelineItem.Transfer(fromName = params.fromName, fromCoordinate = params.fromCoordinate, toName = params.toName, toCoordinate = params.toCoordinate, date = params.startDate, analyticsModel = ActionableAnalyticsApplicationModel(cardType))
            timelineItems.add(item)
        }

        // The list is empty when the repository has no minovo and the window is closed.
        return timelineItems
    }

    /**
     * Of these fields, execute reads only startDate, date, the from and to fields, tripItemId,
     * dayId and dayIndex.
     */
    data class Params(val startDate: DateTime,
                      val date: DateTime,
                      val fromName: String?,
                      val fromCoordinate: Coordinate2?,
                      val toName: String,
                      val toCoordinate: Coordinate2,
                      val applicationId: String,
                      val isReviewed: Boolean,
                      val externalId: String?,
                      val tripItemId: String,
                      val dayId: Int,
                      val dayIndex: Int)
}
