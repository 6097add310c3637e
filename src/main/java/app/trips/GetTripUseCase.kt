/*
 * Builds the domain trip for an id from the last known trip the repository holds, through the
 * SingleUseCase base, and returns an error Single when Params is null.
 */
package app.trips

import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripItemMapper
import app.trip.mapper.TripMapper
import app.trip.model.Trip as DomainTrip
import app.usecases.SingleUseCase
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetTripUseCase @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val tripUseCaseModelMapper: TripMapper,
    private val tripItemUseCaseModelMapper: TripItemMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<DomainTrip, GetTripUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The repository yields a pair whose first is the trip and second its items. Items the item
     * mapper turns into null are dropped by mapNotNull before TripMapper.toTrip combines the rest
     * with the trip.
     */
    override fun buildUseCaseSingle(params: Params?): io.reactivex.Single<DomainTrip> {
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("GetTripUseCase empty params")))
        } else {
            tripsRepository.getLastKnownTripById(params.tripId)
                .map { trip -> tripUseCaseModelMapper.toTrip(trip.first, trip.second.mapNotNull(tripItemUseCaseModelMapper::map)) }
        }
    }

    data class Params(val tripId: String)
}
