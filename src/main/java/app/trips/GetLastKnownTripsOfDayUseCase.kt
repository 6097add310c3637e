package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import app.providers.DayThenIndexComparatorProvider
import app.providers.ItemTimeAscComparatorProvider
import app.trip.mapper.TripItemMapper
import app.trip.mapper.TripMapper

class GetLastKnownTripsOfDayUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripUseCaseModelMapper: TripMapper, val tripItemUseCaseModelMapper: TripItemMapper, val tripItemsAscendingSorter: DayThenIndexComparatorProvider, val tripAscendingSorter: ItemTimeAscComparatorProvider, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetLastKnownTripsOfDayUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * Returns the raw Trip entities active on the given day, earliest first. Neither mapper is
     * applied.
     */
    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        // A null params becomes an error Single instead of throwing.
        return if (params == null) {
            Single.error<Any?>(Throwable("GetLastKnownTripsOfDayUseCase empty params"))
        } else {
            tripsRepository.lastKnown.map { trips: List<Trip> ->
                val day = params.day
                val lastKnownTrips = trips.filter { it.isDuring(day) }.sortedWith(tripAscendingSorter.provide())
                lastKnownTrips
            }
        }
    }

    data class Params(val day: LocalDate)
}
