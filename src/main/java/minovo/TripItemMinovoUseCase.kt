/*
 * Maps every item the repository reports as visible for the given date, trip item and day into a
 * timeline item tagged Completed, keeping repository order.
 */
package minovo

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import app.actionable.ActionableItemMapper
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.usecases.ParameterizedUseCase
import kotlin.Pair as TripsWithItems
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Lists the minovo visible for one trip item on one day.
 */
class TripItemMinovoUseCase @Inject constructor(
        private val minovoRepository: TripItemMinovoRepository,
        private val actionableMapper: ActionableItemMapper) : ParameterizedUseCase<List<TimelineItem>, TripItemMinovoUseCase.Params> {

    override fun execute(params: Params): List<TimelineItem> {
        val minovo = mutableListOf<TimelineItem>()
        // blockingGet makes execute wait on the caller's thread for the repository result before
        // any mapping happens.
        val ampMinovo = minovoRepository
                .filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex)
                .blockingGet()
        val mappedAmpAtionables = ampMinovo
                .map {
                    // Unlike the pick-up/drop-off use case, the card type is fixed and no default
                    // card is added, so an empty repository result gives an empty list.
                    actionableMapper.toActionableItem(
                            TripsWithItems(it, ActionableAnalyticsApplicationModel(ActionableCardType.Completed)))
                }

        minovo.addAll(mappedAmpAtionables)

        return minovo
    }

    data class Params(
            val date: DateTime,
            val tripItemId: String,
            val dayId: Int,
            val dayIndex: Int)
}
