/*
 * Looks up one trip item by its timeline item id and maps it to the domain trip item model as a
 * Single. A null Params yields an error Single rather than a thrown exception.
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

class GetTripItemByTimelineItemIdUseCase @Inject internal constructor(
    val tripsRepository: TripsRepository,
    private val tripsUseCaseModelMapper: TripItemMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<DomainTripItem, GetTripItemByTimelineItemIdUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * If the first repository lookup fails, the same lookup runs once more and a second failure
     * reaches the subscriber. A null mapper result makes !! throw, which map delivers as an error.
     */
    override fun buildUseCaseSingle(params: Params?): io.reactivex.Single<DomainTripItem> {
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("GetTripItemByTimelineItemIdUseCase empty params")))
        } else {
            tripsRepository.getTripItemByTimelineItemId(params.timelineItemId)
                .onErrorResumeNext { error -> tripsRepository.getTripItemByTimelineItemId(params.timelineItemId) }
                .map { domainTripItem -> tripsUseCaseModelMapper.map(domainTripItem)!! }
        }
    }


    data class Params(val timelineItemId: String)
}
