/*
 * Builds the list of trips that have not started yet. It loads the trips and items known from
 * today to one year ahead, attaches each trip's own mapped and sorted items, then keeps the trips
 * whose start is still in the future, earliest first. buildUseCaseSingle just returns
 * upcomingTrips, whose getter builds a new Single with fresh dates on every call.
 */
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
import app.trip.mapper.TripMapper
import app.trip.model.Trip

class GetUpcomingTripsUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripItemModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, Void?>(threadExecutor, postExecutionThread) {
    
    @JvmField
    @Inject
    var dayThenIndexComparatorProvider: DayThenIndexComparatorProvider? = null

    override fun buildUseCaseSingle(void: Void?): Single<Any?> {
        return upcomingTrips
    }

    val upcomingTrips: Single<Any?>
        get() {
            val upcomingStartDate = LocalDate.now()
            val upcomingEndDate = LocalDate.now().plusYears(1)
            // The window runs from today to the same date one year later, and both dates are read
            // from the clock when the getter runs.
            return tripsRepository.getLastKnownBetween(upcomingStartDate, upcomingEndDate).map { (trips, tripItems) ->
                // Each trip gets its own mapped items, sorted by day, then index.
                trips.mapNotNull { trip ->
                    TripMapper().toTrip(trip, tripItems.filter { it.tripId == trip.id }
                            .mapNotNull { tripItemModelMapper.map(it) }.sortedWith(dayThenIndexComparatorProvider!!))
                }
            }.map { trips: List<Trip> ->
                trips
                        .filter { it.hasNotStarted }
                        .sortedBy(Trip::startDate)
            }
        }
}

/**
 * A trip has not started while its start date is still ahead of now.
 */
private val Trip.hasNotStarted: Boolean
    get() = startDate.isAfterNow
