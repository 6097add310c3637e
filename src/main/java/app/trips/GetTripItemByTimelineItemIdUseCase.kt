package app.trips

import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripItemMapper
import app.usecases.SingleUseCase
import javax.inject.Inject

/**
 * Looks up one trip item by the timeline item id it sits on and returns it mapped to
 * DomainTripItem.
 */
class GetTripItemByTimelineItemIdUseCase @Inject internal constructor(
    private val tripsRepository: TripsRepository,
    private val tripsUseCaseModelMapper: TripItemMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<DomainTripItem, GetTripItemByTimelineItemIdUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseSingle(params: Params?): bp.y_2<DomainTripItem> {
        // Null params never reach the repository; this branch returns a Throwable naming this use
        // case instead.
        return if (params == null) {
            pp.f_2(hp.a_2.v_2(Throwable("GetTripItemByTimelineItemIdUseCase empty params")))
        } else {
            // Both repository calls in this chain use the same timeline item id.
            tripsRepository.getTripItemByTimelineItemId(params.timelineItemId)
                .m { error -> tripsRepository.getTripItemByTimelineItemId(params.timelineItemId) }
                .j { domainTripItem -> tripsUseCaseModelMapper.map(domainTripItem) }
        }
    }


    data class Params(val timelineItemId: String)
}
