package app.injection.factory

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Adds a calendar meeting to the timeline. threadExecutor and postExecutionThread only go to
 * CompletableUseCase, which handles scheduling.
 */
class AddMeetingUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: AddressMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddMeetingUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Arguments are positional and follow addMeeting's order, which is the order of Params. A
        // null address is passed on as null without calling addressMapper.
        return tripsRepository.addMeeting(
            params.externalId,
            params.title,
            params.organizer,
            params.allDay,
            params.summary,
            params.location,
            params.url,
            coordinateMapper.toEnterpriseModel(params.coordinate),
            params.address?.let { addressMapper.toEnterpriseModel(it) },
            params.startDateTime,
            params.endDateTime
        )
    }

    data class Params(
        val externalId: String,
        val title: String,
        val organizer: String?,
        val allDay: Boolean,
        val summary: String?,
        val location: String,
        val url: String?,
        val coordinate: Coordinate2,
        val address: AddressApplicationModel?,
        val startDateTime: DateTime,
        val endDateTime: DateTime
    )
}
