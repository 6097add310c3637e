/*
 * Loads the last-known trip items between two dates, maps each one to a TripItemModel and returns
 * them sorted by the comparator from the injected provider. A null params gives an error Single,
 * and items that the mapper turns into null are dropped.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.model.TripItemModel
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import app.providers.DayThenIndexComparatorProvider
import app.trip.mapper.TripItemMapper

class GetLastKnownTripItemsUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripItemUseCaseModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<List<TripItemModel>, GetLastKnownTripItemsUseCase.Params?>(threadExecutor, postExecutionThread) {

    @JvmField
    @Inject
    var tripItemsAscendingSorter: DayThenIndexComparatorProvider? = null
    
    override fun buildUseCaseSingle(params: Params?): Single<List<TripItemModel>> {
        return if (params == null) {
            Single.error(Throwable("GetLastKnownTripItemsUseCase empty params"))
        } else {
            tripsRepository.getLastKnownTripItemsBetween(params.fromDate, params.toDate)
                    .map { tripItems ->
                        tripItems.mapNotNull(tripItemUseCaseModelMapper::map).sortedWith(tripItemsAscendingSorter!!.provide())
                    }
        }
    }

    data class Params(val fromDate: LocalDate, val toDate: LocalDate)
}
