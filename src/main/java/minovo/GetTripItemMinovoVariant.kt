/*
 * Loads the visible minovo for a trip item synchronously and maps each one to an actionable item
 * whose analytics mark it as Loading. The items are returned in a list typed as Any.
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
 * Same lookup and mapping as GetTripItemMinovo. The only difference is that items are tagged
 * with the Loading card type instead of Success.
 */
class GetTripItemMinovoVariant @Inject constructor(
    val minovoRepository: TripItemMinovoRepository,
    val actionableMapper: ActionableItemMapper
) : ParameterizedUseCase<Any, GetTripItemMinovoVariant.Params> {

    override fun execute(params: GetTripItemMinovoVariant.Params): Any {
        val enterprisetModels = ArrayList<Any>()

        // blockingGet makes execute wait on the calling thread for the repository, and it rethrows
        // any error the repository emits.
        val externalMinovo: List<ActionableEnterpriseModel> = minovoRepository
                .filterVisibleBy(params.date, params.tripItemId, params.dayId, params.dayIndex)
                .blockingGet()

        enterprisetModels.addAll(
                externalMinovo.map {
                    // Each item gets one new analytics model. The list keeps the repository's
                    // order and is empty when nothing is visible.
                    actionableMapper.toActionableItem(
                            Pair(
                                    it,
                                    ActionableAnalyticsApplicationModel(
                                            ActionableCardType.Loading
                                    )
                            )
                    )
                }
        )

        return enterprisetModels
    }

    /**
     * These are the same fields as GetTripItemMinovo.Params, but in a separate type, so the two
     * cannot be swapped.
     */
    data class Params(
        val date: DateTime,
        val tripItemId: String,
        val dayId: Int,
        val dayIndex: Int
    )
}
