/*
 * Loads all last-known trips and passes them to ResultMapper together with this use case and the
 * params. The constructor-injected mappers and sorters are public properties of the use case that
 * ResultMapper receives. A null params yields an error Single without touching the repository.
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
import app.providers.ItemTimeAscComparatorProvider
import app.trip.mapper.TripItemMapper
import app.trip.mapper.TripMapper
import app.injection.factory.ResultMapper

class GetLastKnownTripsOfDayUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripUseCaseModelMapper: TripMapper, val tripItemUseCaseModelMapper: TripItemMapper, val tripItemsAscendingSorter: DayThenIndexComparatorProvider, val tripAscendingSorter: ItemTimeAscComparatorProvider, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetLastKnownTripsOfDayUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * Returns the trips with items starting on the given day, earliest first (ResultMapper
     * branch 7).
     */
    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        return if (params == null) {
            Single.error<Any?>(Throwable("GetLastKnownTripsOfDayUseCase empty params"))
        } else {
            // getLastKnown takes no date, so params.day reaches the result only through the
            // ResultMapper, which is given params.
            tripsRepository.getLastKnown().map(ResultMapper(this, params, 7))
        }
    }

    data class Params(val day: LocalDate)
}
