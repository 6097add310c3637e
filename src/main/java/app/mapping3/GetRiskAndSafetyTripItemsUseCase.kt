/*
 * Builds the trip items shown for risk and safety, either loaded by trip id from the trips
 * repository or taken from items the caller already holds. Both paths end in filterTripItems,
 * which prefers flights and falls back to hotels. Null params yield an error Single instead.
 */
package app.mapping3

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripItemMapper
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemModel
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetRiskAndSafetyTripItemsUseCase @Inject constructor(
        val tripsRepository: TripsRepository,
        val mapper: TripItemMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider) : SingleUseCase<List<TripItemModel>, GetRiskAndSafetyTripItemsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Exactly one source is chosen per call, and the when below handles both subclasses without an
     * else branch.
     */
    sealed class Params {
        data class WithTripId(val tripId: String) : Params()
        data class WithTripItems(val tripItems: List<TripItemModel>) : Params()
    }

    override fun buildUseCaseSingle(params: Params?): Single<List<TripItemModel>> =
            params?.let {
                // For a trip id, the second component of the repository result holds the raw
                // items. Items the mapper returns null for are dropped before filtering.
                when (params) {
                    is Params.WithTripId -> tripsRepository.getLastKnownTripById(params.tripId)
                            .map { it.second }
                            .map { items -> items.mapNotNull { mapper.map(it) } }
                            .map { filterTripItems(it) }
                    is Params.WithTripItems -> Single.just(filterTripItems(params.tripItems))
                }
            } ?: Single.error(Throwable("GetRiskAndSafetyTripItemsUseCase : null params"))

    /**
     * Example: two unconnected flights sharing a tripItemId, one connected flight and a hotel give
     * a single flight. With no unconnected flight, the hotels are returned, deduplicated by
     * tripItemId. With neither, the result is an empty list.
     */
    fun filterTripItems(tripItems: List<TripItemModel>): List<TripItemModel> {
        val flightItems = tripItems.filterIsInstance<TripItemFlightModel>()
                .filter { !it.hasConnectedFlight }
                .distinctBy { it.tripItemId }
        // Hotels are ignored whenever at least one unconnected flight exists.
        if (flightItems.isNotEmpty()) return flightItems
        return tripItems.filterIsInstance<TripItemHotelModel>()
                .distinctBy { it.tripItemId }
                .takeIf { it.isNotEmpty() }
                ?: listOf<TripItemModel>()
    }
}
