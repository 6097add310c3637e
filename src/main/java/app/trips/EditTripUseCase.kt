/*
 * Wraps the repository's trip edit as a Completable use case, with the base class given the
 * executor and scheduler it runs and observes on. buildUseCaseCompletable copies each Params field
 * into the matching named argument of tripsRepository.editTrip. Both timeline item ids may be
 * null, while trip id, name and both dates are required.
 */
package app.trips

import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import org.joda.time.DateTime
import javax.inject.Inject

class EditTripUseCase @Inject constructor(
    private val tripsRepository: TripsRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<EditTripUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): io.reactivex.Completable {
        return tripsRepository.editTrip(
            tripId =  params.tripId,
            name = params.name,
            startDate = params.startDate,
            startDateTimelineItemId = params.startTimelineItemId,
            endDate = params.endDate,
            endDateTimelineItemId = params.endTimelineItemId
        )
    }

    data class Params(
        val  tripId : String,
        val name: String,
        val startDate: DateTime,
        val startTimelineItemId: String?,
        val endDate: DateTime,
        val endTimelineItemId: String?
    )
}
