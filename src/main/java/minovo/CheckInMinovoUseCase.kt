/*
 * Builds the timeline list for one trip item. Visible repository minovo for params.date and the
 * day are mapped to actionable items first, then a transfer card and a location card may follow.
 * Each card needs its injected flag and params.date inside its own time window, and both windows
 * can be open at once. The repository call blocks, so execute returns only after it completes.
 */
package minovo

import app.actionable.ActionableItemMapper
import app.model4.Coordinate2
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.trip.model.TripItemType
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import kotlin.Pair
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * This matches HotelMinovoUseCase but has no review card and no isCheckIn gate, so the
 * time windows alone decide which cards are added.
 */
class CheckInMinovoUseCase @Inject constructor(private val minovoRepository: TripItemMinovoRepository,
                                                    private val actionableMapper: ActionableItemMapper,
                                                    private val checkInEnabled: Boolean,
                                                    private val checkOutEnabled: Boolean) : ParameterizedUseCase<List<TimelineItem>, CheckInMinovoUseCase.Params> {

    override fun execute(params: Params): List<TimelineItem> {
        // Both bounds are strict: with startDate at 10:00, a date of 07:00 passes, while 06:00 or
        // exactly 10:00 does not.
        val isCheckInFlow = checkInEnabled && params.date.isAfter(params.startDate.minusHours(4)) && params.date.isBefore(params.startDate)
        // This window starts 24 hours before startDate, not endDate, and ends before endDate, so
        // at 07:00 with a 10:00 start and a 12:00 end both cards are added.
        val isCheckOutFlow = checkOutEnabled && params.date.isAfter(params.startDate.minusHours(24)) && params.date.isBefore(params.endDate)

        // The card type is fixed, so every item, repository minovo included, is tagged
        // Initial.
        val cardType = ActionableCardType.Initial
        val timelineItems = ArrayList<TimelineItem>()
        // blockingGet holds the calling thread until the repository emits, and an error from it is
        // thrown out of execute.
        val minovo = minovoRepository.filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex).blockingGet()
        val entries = minovo.map { Pair(it, ActionableAnalyticsApplicationModel(cardType)) }.map { actionableMapper.toActionableItem(it) }
        timelineItems.addAll(entries)

        if (isCheckInFlow) {
            // The transfer carries startDate as its date, not params.date.
            val item = TimelineItem.Transfer(fromName = params.fromName, fromCoordinate = params.fromCoordinate, toName = params.toName, toCoordinate = params.toCoordinate, date = params.startDate, analyticsModel = ActionableAnalyticsApplicationModel(cardType))
            timelineItems.add(item)
        }
        if (isCheckOutFlow) {
            val item = TimelineItem.Location2(coordinate = params.toCoordinate, analyticsModel = ActionableAnalyticsApplicationModel(cardType))
            timelineItems.add(item)
        }
        // The order is minovo first, then transfer, then location, and the list is empty when the
        // repository has nothing and both windows are closed.
        return timelineItems
    }

    data class Params(val startDate: DateTime,
                      val endDate: DateTime,
                      val date: DateTime,
                      val fromName: String?,
                      val fromCoordinate: Coordinate2?,
                      val fromType: TripItemType?,
                      val toName: String,
                      val toCoordinate: Coordinate2,
                      val tripItemId: String,
                      val dayId: Int,
                      val dayIndex: Int)
}
