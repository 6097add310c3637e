package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import app.providers.DayThenIndexComparatorProvider
import app.trip.mapper.TripItemMapper

class GetUpcomingTripsUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripItemModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, Void?>(threadExecutor, postExecutionThread) {
    
    @JvmField
    @Inject
    var tripItemsAscendingSorter: DayThenIndexComparatorProvider? = null

    override fun buildUseCaseSingle(void: Void?): Single<Any?> {
        return upcomingTrips
    }

    /**
     * Each access builds a new Single with the current date. The window runs from today to one
     * year ahead.
     */
    val upcomingTrips: Single<Any?>
        get() {
            val upcomingStartDate = LocalDate.now()
            val upcomingEndDate = LocalDate.now().plusYears(1)
            return tripsRepository.getLastKnownBetween(upcomingStartDate, upcomingEndDate).map { trips: List<Trip> ->
                trips
                        .filter { it.hasNotStarted }
                        .sortedBy(Trip::startDate)
            }
        }
}
