/*
 * Assembles the timeline list for one trip item in a fixed order: mapped repository minovo, then
 * optional transfer, location and review loading cards. One card type, picked from
 * params.isCheckIn and params.isCheckOut, tags every item. The app config is read only when all
 * earlier review conditions hold, since && stops at the first false operand. The repository call
 * blocks until it emits.
 */
package minovo

import app.actionable.ActionableItemMapper
import app.model4.Coordinate2
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.trip.model.TripItemType
import app.usecases.ParameterizedUseCase
import appconfig3.AppConfigProvider
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import kotlin.Pair
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Builds the timeline items for one trip item. Repository minovo come first, then at most one
 * transfer, one location and one review loading card. Each card is gated by its constructor flag
 * and a time window around params.
 */
class HotelMinovoUseCase @Inject constructor(private val configProvider: AppConfigProvider,
                                                      private val minovoRepository: TripItemMinovoRepository,
                                                      private val actionableMapper: ActionableItemMapper,
                                                      private val checkInEnabled: Boolean, private val checkOutEnabled: Boolean,
                                                      private val reviewEnabled: Boolean) : ParameterizedUseCase<List<TimelineItem>, HotelMinovoUseCase.Params> {

    override fun execute(params: Params): List<TimelineItem> {
        // This needs params.isCheckIn as well as the flag; with startDate at 20:00, dates strictly
        // between 16:00 and 20:00 qualify.
        val isCheckInFlow = checkInEnabled && params.isCheckIn && params.date.isAfter(params.startDate.minusHours(4)) && params.date.isBefore(params.startDate)
        // This flow is also gated on params.isCheckIn. Its window runs from 24 hours before
        // startDate up to endDate, so it overlaps the check-in window.
        val isCheckOutFlow = checkOutEnabled && params.isCheckIn && params.date.isAfter(params.startDate.minusHours(24)) && params.date.isBefore(params.endDate)
        // Review card is shown from a day before until two days after the end, if the app config allows it
        val isReviewFlow = reviewEnabled && params.isCheckOut && params.date.isAfter(params.endDate.minusHours(24)) && params.date.isBefore(params.endDate.plusHours(48)) && configProvider.get().features.review.enabled

        // The card type is computed once and reused, so all items in one call share it.
        val cardType = findCurrentCardType(params)
        val timelineItems = ArrayList<TimelineItem>()
        // blockingGet waits on the calling thread, and errors from the repository propagate out of
        // execute.
        val minovo = minovoRepository.filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex).blockingGet()
        val entries = minovo.map { Pair(it, ActionableAnalyticsApplicationModel(cardType)) }.map { actionableMapper.toActionableItem(it) }
        timelineItems.addAll(entries)
        if (isCheckInFlow) {
            val item = TimelineItem.Transfer(fromName = params.fromName, fromCoordinate = params.fromCoordinate, toName = params.toName, toCoordinate = params.toCoordinate, date = params.startDate, analyticsModel = ActionableAnalyticsApplicationModel(cardType))
            timelineItems.add(item)
        }
        if (isCheckOutFlow) {
            val item = TimelineItem.Location2(coordinate = params.toCoordinate, analyticsModel = ActionableAnalyticsApplicationModel(cardType))
            timelineItems.add(item)
        }

        if (isReviewFlow) {
            // The loading card carries only analytics. With endDate at noon, dates from just after
            // noon the day before to just before noon two days later qualify.
            timelineItems.add(TimelineItem.LoadingCard(ActionableAnalyticsApplicationModel(type = cardType)))
        }
        return timelineItems
    }

    /**
     * isCheckIn is tested first, so the type is Dismissed when both flags are true and Collapsed
     * when both are false.
     */
    private fun findCurrentCardType(params: Params) = when {
        params.isCheckIn -> ActionableCardType.Dismissed
        params.isCheckOut -> ActionableCardType.Expanded
        else -> ActionableCardType.Collapsed
    }

    data class Params(val isCheckIn: Boolean, val isCheckOut: Boolean,
                      val startDate: DateTime,
                      val endDate: DateTime,
                      val date: DateTime,
                      val fromName: String?,
                      val fromCoordinate: Coordinate2?,
                      val fromType: TripItemType?,
                      val toName: String,
                      val toCoordinate: Coordinate2,
                      val applicationId: String,
                      val itemId: String?,
                      val isReviewed: Boolean,
                      val tripItemId: String,
                      val dayId: Int,
                      val dayIndex: Int)
}
