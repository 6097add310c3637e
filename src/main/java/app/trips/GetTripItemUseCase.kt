/*
 * Loads a trip item by id and returns it as the domain trip item model through the SingleUseCase
 * base, with a null Params giving an error Single.
 */
package app.trips

import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripItemMapper
import app.trip.model.TripItemModel as DomainTripItem
import app.usecases.SingleUseCase
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetTripItemUseCase @Inject internal constructor(
    val tripsRepository: TripsRepository,
    private val tripsUseCaseModelMapper: TripItemMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<DomainTripItem, GetTripItemUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Only the first element of the repository list is kept. An empty list makes first() throw
     * NoSuchElementException, and a null mapper result makes !! throw; map turns either into an
     * error for the subscriber.
     */
    override fun buildUseCaseSingle(params: Params?): io.reactivex.Single<DomainTripItem> {
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("GetTripItemUseCase empty params")))
        } else {
            tripsRepository.getTripItemById(params.tripItemId)
                .flatMap { error -> tripsRepository.getTripItemById(params.tripItemId) }
                .map { tripItems -> tripItems.first() }
                .map { viewModel -> tripsUseCaseModelMapper.map(viewModel)!! }
        }
    }

    data class Params(val tripItemId: String)
}
