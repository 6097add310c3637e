/*
 * Asks the repository for the last known trips between today and the same date one year ahead, and
 * maps the result through TripsResultFunction, which receives this use case and the code 21. No
 * parameters are read, so the date range is fixed.
 */
package app.trips

import app.functions.TripsResultFunction
import app.providers.DayThenIndexComparatorProvider
import app.providers.ItemTimeAscComparatorProvider
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripListMapper
import app.trip.model.Trip as TripGroup
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import javax.inject.Inject
import org.joda.time.LocalDate

class LastKnownTripsUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val tripPairModelMapper: TripListMapper,
    val tripItemsAscendingSorter: DayThenIndexComparatorProvider,
    val tripAscendingSorter: ItemTimeAscComparatorProvider,
    threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider)
    : SingleUseCase<List<TripGroup>, Void?>(threadExecutor, postExecutionThread) {

    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Void?): Single<List<TripGroup>> {
        // Last known trips from today up to one year ahead
        val now = LocalDate.now()
        val oneYearLater = LocalDate.now().plusYears(1)

        // The range is passed as plain LocalDate values, unlike the UTC start-of-day DateTimes
        // used by the other trip use cases. Because the cast is unchecked, a wrong element type
        // only fails later, when an element is read.
        return tripsRepository.getLastKnownBetween(now, oneYearLater)
            .map(TripsResultFunction(this, 21)) as Single<List<TripGroup>>
    }
}
