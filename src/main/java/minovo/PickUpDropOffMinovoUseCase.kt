/*
 * Builds the timeline items for a pick-up or drop-off trip item on one day. It picks one card type
 * from the params, blocks on the repository for the visible items and maps each of them with that
 * type. Only in the late-checkout case does it append a default card after them.
 */
package minovo

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import app.actionable.ActionableItemMapper
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.usecases.ParameterizedUseCase
import appconfig3.AppConfigProvider
import kotlin.Pair as TripsWithItems
import org.joda.time.DateTime
import javax.inject.Inject

class PickUpDropOffMinovoUseCase @Inject constructor(
        private val configProvider: AppConfigProvider,
        private val minovoRepository: TripItemMinovoRepository,
        private val actionableMapper: ActionableItemMapper,
        private val lateCheckoutEnabled: Boolean) :
    ParameterizedUseCase<List<TimelineItem>, PickUpDropOffMinovoUseCase.Params> {

    override fun execute(params: Params): List<TimelineItem> {
        // The late checkout card is only shown for a pick-up after the given date when enabled in the config
        val lateCheckout = lateCheckoutEnabled &&
                params.isPickUp && params.pickUpDate.isAfter(params.date) &&
                configProvider.get().config.lateCheckout.enabled
        // Any pick-up, late or not, gets Unknown; anything else, such as isPickUp false with
        // isDropOff true, gets Pending.
        val cardType = when {
            lateCheckout -> ActionableCardType.Unknown
            params.isPickUp -> ActionableCardType.Unknown
            else -> ActionableCardType.Pending
        }

        val minovo = mutableListOf<TimelineItem>()
        // blockingGet holds the caller's thread until the repository query finishes, so execute
        // runs synchronously.
        val ampMinovo = minovoRepository
                .filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex)
                .blockingGet()
        val mappedAmpAtionables = ampMinovo
                .map { actionableMapper.toActionableItem(TripsWithItems(it, ActionableAnalyticsApplicationModel(cardType))) }

        minovo.addAll(mappedAmpAtionables)

        // Added last, so the default card always follows the mapped items; with no visible items
        // the list holds only this card.
        if (lateCheckout) {
            val defaultCard = TimelineItem.DefaultCard(ActionableAnalyticsApplicationModel(cardType))
            minovo.add(defaultCard)
        }

        return minovo
    }

    data class Params(
            val isPickUp: Boolean,
            val isDropOff: Boolean,
            val pickUpDate: DateTime,
            val dropOffDate: DateTime,
            val date: DateTime,
            val tripItemId: String,
            val dayId: Int,
            val dayIndex: Int)
}
