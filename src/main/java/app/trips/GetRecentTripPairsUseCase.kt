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

class GetRecentTripPairsUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripPairModelMapper: TripPairMapper, val tripItemsDescendingSorter: DayIdThenIndexComparatorProvider, val tripDescendingSorter: ItemTimeDescComparatorProvider, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetRecentTripPairsUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        val recentStartDate = LocalDate.now().minusDays(30)
        val today = LocalDate.now().minusDays(1)
        // The current trip is the first started, unfinished trip after a descending sort. The
        // first item of the Pair holds items of other trips that started before it. The second
        // holds its own items. Both are empty when no current trip exists.
        return tripsRepository.getLastKnownBetween(recentStartDate, today).map { trips ->
            val firstTrip = trips.sortedWith(tripDescendingSorter.provide()).firstOrNull { it.hasStartedAndIsNotComplete }
            Pair(trips.filter { firstTrip != null && (it.tripId != firstTrip.tripId) && (it.startDate < firstTrip.startDate) }.flatMap { it.tripItems.orEmpty() }.sortedWith(tripItemsDescendingSorter.provide()), firstTrip?.tripItems.orEmpty().sortedWith(tripItemsDescendingSorter.provide()))
        }
    }

    data class Params(val fromDate: LocalDate)
}
