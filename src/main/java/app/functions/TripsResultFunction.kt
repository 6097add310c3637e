package app.functions

import app.trips.LastKnownTripsUseCase
import app.trips.LatestTripsUseCase
import app.trips.PastTripsUseCase
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * One step of a trip use case's chain, chosen by [kind]. Kinds 21 and 22 map the repository's
 * trips-with-items pair to the use case's sorted trip list; kind 23 turns an error into an error
 * single through the remote store's error handling.
 */
class TripsResultFunction(private val target: Any, private val kind: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any = when (kind) {
        // Stored trips from today on, items and trips earliest first.
        21 -> with(target as LastKnownTripsUseCase) {
            tripPairModelMapper.mapTrips(input as Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>,
                tripItemsAscendingSorter, tripAscendingSorter)
        }
        // Past trips, latest first.
        22 -> with(target as PastTripsUseCase) {
            tripPairModelMapper.mapTrips(input as Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>,
                tripItemsDescendingSorter, tripDescendingSorter)
        }
        // handleError always completes with an error, so the single never succeeds.
        23 -> (target as LatestTripsUseCase).remoteDataStore.handleError(input as Throwable)
            .andThen(Single.error<Any>(input))
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
