package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import app.providers.DayIdThenIndexComparatorProvider
import app.trip.mapper.TripItemMapper

class GetRecentTripItemsUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripItemModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetRecentTripItemsUseCase.Params?>(threadExecutor, postExecutionThread) {
    @Inject
    lateinit var dayIdThenIndexComparatorProvider: DayIdThenIndexComparatorProvider
    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        val recentStartDate = LocalDate.now().minusDays(30)
        val today = LocalDate.now().minusDays(1)
        // The window runs from 30 days ago to yesterday. Of the matching trips, the last one in
        // repository order is taken. If no trip matches, the result is an empty list.
        return tripsRepository.getLastKnownBetween(recentStartDate, today).map { trips ->
            trips.findLast { it.hasStartedAndIsNotComplete }?.tripItems.orEmpty().sortedWith(dayIdThenIndexComparatorProvider.provide())
        }
    }

    data class Params(val fromDate: LocalDate)
}
