/*
 * Loads the visible minovo for a trip item synchronously and wraps each one in an actionable item,
 * returning a plain list typed as Any.
 */
package minovo

import app.actionable.ActionableItemMapper
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Lists the minovo visible for one trip item on a given date and day, and tags each one as a
 * Success card for analytics.
 */
class GetTripItemMinovo @Inject constructor(
    val minovoRepository: TripItemMinovoRepository,
    val actionableMapper: ActionableItemMapper
) : ParameterizedUseCase<Any, GetTripItemMinovo.Params> {

    override fun execute(params: GetTripItemMinovo.Params): Any {
        val enterprisetModels = ArrayList<Any>()

        // blockingGet holds the calling thread until the repository answers, and it rethrows the
        // repository's error from execute.
        val externalMinovo: List<ActionableEnterpriseModel> = minovoRepository
            .filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex)
            .blockingGet()

        enterprisetModels.addAll(
            externalMinovo.map {
                // Each model gets its own analytics object. The output keeps the repository's
                // order, and an empty lookup gives an empty list.
                actionableMapper.toActionableItem(
                    Pair(
                        it,
                        ActionableAnalyticsApplicationModel(
                            ActionableCardType.Success
                        )
                    )
                )
            }
        )

        return enterprisetModels
    }

    /**
     * All four values go to filterVisibleBy in this order.
     */
    data class Params(
        val date: DateTime,
        val tripItemId: String,
        val dayId: Int,
        val dayIndex: Int
    )
}
