/*
 * Loads the trips and items last known from a start date up to yesterday and hands them to
 * ResultMapper with this use case. The mapper and the two descending sorters are public @JvmField
 * fields of the use case that ResultMapper receives.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import app.providers.DayIdThenIndexComparatorProvider
import app.providers.ItemTimeDescComparatorProvider
import app.trip.mapper.TripListMapper as TripPairMapper
import app.mapping2.ResultMapper

class GetRecentTripPairsUseCase @Inject constructor(val tripsRepository: TripsRepository, @JvmField val tripPairModelMapper: TripPairMapper, @JvmField val tripItemsDescendingSorter: DayIdThenIndexComparatorProvider, @JvmField val tripDescendingSorter: ItemTimeDescComparatorProvider, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetRecentTripPairsUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        // params moves only the start; a null params starts 30 days back, and the end is always
        // yesterday. For example, fromDate D-7 on day D gives D-7 to D-1. A fromDate after
        // yesterday is passed to the repository as an inverted range.
        val recentStartDate = params?.fromDate ?: LocalDate.now().minusDays(30)
        val today = LocalDate.now().minusDays(1)
        // The trips of the window, each with its own items, latest first (ResultMapper kind 25).
        return tripsRepository.getLastKnownBetween(recentStartDate, today).map(ResultMapper(this, 25) as io.reactivex.functions.Function<Any, Any?>)
    }

    data class Params(val fromDate: LocalDate)
}
