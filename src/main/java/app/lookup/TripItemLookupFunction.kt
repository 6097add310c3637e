package app.lookup

import app.trips.TripItemUseCase
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import io.reactivex.functions.Function

/**
 * Picks the trip item with the wanted id out of a trips-with-items pair and maps it with the use
 * case's mapper. Only [kind] 3 (TripItemUseCase) exists. No match, or a model the mapper turns
 * into null, fails the chain.
 */
class TripItemLookupFunction(private val params: Any, private val target: Any, private val kind: Int) : Function<Any, Any> {

    override fun apply(input: Any): Any = when (kind) {
        3 -> {
            val tripItemId = (params as TripItemUseCase.Params).tripItemId
            val items = (input as Pair<*, *>).second as List<*>
            val item = items.filterIsInstance<TripItemEnterpriseModel>().first { it.tripItemId == tripItemId }
            (target as TripItemUseCase).tripsUseCaseModelMapper.map(item)
                ?: throw NoSuchElementException("Trip item $tripItemId could not be mapped")
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
