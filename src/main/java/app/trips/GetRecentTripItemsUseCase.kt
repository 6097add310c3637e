/*
 * Loads the trips and items last known for a window ending yesterday and passes them to
 * ResultMapper with this use case. The window always comes from LocalDate.now(), whatever params
 * holds.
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
import app.trip.mapper.TripItemMapper
import app.mapping2.ResultMapper

class GetRecentTripItemsUseCase @Inject constructor(val tripsRepository: TripsRepository, @JvmField val tripItemModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetRecentTripItemsUseCase.Params?>(threadExecutor, postExecutionThread) {
    /**
     * lateinit exposes a public backing field, so field injection can set it. Reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tripItemsDescendingSorter: DayIdThenIndexComparatorProvider
    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        // The clock is read twice, once for each bound. Built on day D, the window runs from D-30
        // to D-1.
        val recentStartDate = LocalDate.now().minusDays(30)
        val today = LocalDate.now().minusDays(1)
        // The window runs from 30 days ago to yesterday. All items in it are mapped and sorted
        // by day id, then index (ResultMapper kind 24).
        return tripsRepository.getLastKnownBetween(recentStartDate, today).map(ResultMapper(this, 24) as io.reactivex.functions.Function<Any, Any?>)
    }

    data class Params(val fromDate: LocalDate)
}
