package app.di

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.model.Trip
import app.trip.model.TripItemMeetingModel
import app.trips.GetUpcomingTripsUseCase
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel
import com.ixsatix.travel.enterprise.repository.calendar.CalendarRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Loads the device's calendar events for the meeting picker. An event is marked as already added
 * when a meeting on an upcoming trip carries its id as external id at the same start time.
 */
class CalendarUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val calendarEventMapper: CalendarEventMapper,
    private val getUpcomingTripsUseCase: GetUpcomingTripsUseCase,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<CalendarEvent>, Any?>(threadExecutor, postExecutionThread) {

    /**
     * Takes no params.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Any?): Single<List<CalendarEvent>> {
        val addedEvents = getUpcomingTripsUseCase.upcomingTrips.map { trips ->
            (trips as List<Trip>).flatMap { it.tripItems }
                .filterIsInstance<TripItemMeetingModel>()
                .mapNotNull { meeting -> meeting.externalId?.let { Pair(it, meeting.startDateTime) } }
        }
        return calendarRepository.getCalendarEvents().zipWith(addedEvents,
            BiFunction<List<CalendarEventEnterpriseModel>, List<Pair<String, DateTime>>, List<CalendarEvent>> { events, added ->
                calendarEventMapper.map(events, added)
            })
    }
}
