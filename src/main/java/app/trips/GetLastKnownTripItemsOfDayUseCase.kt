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

class GetLastKnownTripItemsOfDayUseCase @Inject constructor(val tripsRepository: TripsRepository, val tripItemsUseCaseModelMapper: TripItemMapper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetLastKnownTripItemsOfDayUseCase.Params?>(threadExecutor, postExecutionThread) {
    @JvmField
    @Inject
    var tripItemsAscendingSorter: DayThenIndexComparatorProvider? = null

    /**
     * A null params becomes an error Single. Otherwise the items that fall during the given day
     * are returned as models.
     */
    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        return if (params == null) {
            Single.error<Any?>(Throwable("GetLastKnownTripItemsOfDayUseCase empty params"))
        } else {
            tripsRepository.getLastKnownTripItems()
                    .map { tripItems: List<TripItem> ->
                        val day = params.day
                        // Filtering and sorting use the raw trip items. Mapping happens only in
                        // the next step. The !! throws if the field was not injected.
                        val lastKnownTripItemsOfDay = tripItems.filter { it.isDuring(day) }.sortedWith(tripItemsAscendingSorter!!.provide())
                        lastKnownTripItemsOfDay
                    }
                    .map { trips: List<TripItem> ->
                        trips.map { tripItemsUseCaseModelMapper.map(it) }
                    }
        }
    }

    data class Params(val day: LocalDate)
}
