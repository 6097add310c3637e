/*
 * Reads all last-known trip items and passes them, together with this use case and the params,
 * first to ResultMapper and then to MappingFunction, which produce the result typed as Any?. A
 * null params fails at once with an error, so the repository is never queried. The repository call
 * takes no day, so params.day reaches the result only through ResultMapper.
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
import app.injection.factory.ResultMapper
import airlines.MappingFunction

class GetLastKnownTripItemsOfDayUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripItemsUseCaseModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetLastKnownTripItemsOfDayUseCase.Params?>(threadExecutor, postExecutionThread) {
    @JvmField
    @Inject
    var tripItemsAscendingSorter: DayThenIndexComparatorProvider? = null

    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        return if (params == null) {
            Single.error<Any?>(Throwable("GetLastKnownTripItemsOfDayUseCase empty params"))
        } else {
            tripsRepository.getLastKnownTripItems()
                    // Items are mapped and kept when they start on the given day, then sorted by
                    // day, then index. The sort throws if the sorter was not injected.
                    .map(ResultMapper(this, params, 6))
                    .map(MappingFunction(this, 12))
        }
    }

    data class Params(val day: LocalDate)
}
