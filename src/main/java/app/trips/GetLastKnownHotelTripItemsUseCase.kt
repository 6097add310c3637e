/*
 * Loads the trips and items known for the current moment, keeps only the booked-hotel items and
 * maps them to hotel item models. It returns those models grouped by item id, with each group
 * sorted by the comparator from the injected provider. The query date always comes from
 * LocalDateTime.now() at build time, whatever params holds.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.BookedHotelMapper as TripItemHotelUseCaseModelMapper
import app.trip.model.TripItemHotelModel as TripItem
import com.ixsatix.travel.enterprise.model.BookedHotelEnterpriseModel
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDateTime
import app.providers.DayThenIndexComparatorProvider

class GetLastKnownHotelTripItemsUseCase @Inject constructor(val tripsRepository: TripsRepository,
                                                            val tripItemHotelUseCaseModelMapper: TripItemHotelUseCaseModelMapper,
                                                            val tripItemsAscendingSorter: DayThenIndexComparatorProvider,
                                                            threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Any?, GetLastKnownHotelTripItemsUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Any?> {
        // The repository yields a pair whose second element holds the items. filterIsInstance
        // drops every item that is not a BookedHotelEnterpriseModel before mapping, so a list
        // without hotels gives an empty result.
        return tripsRepository.getLastKnownDuringDate(LocalDateTime.now())
                .map { tripsWithItems -> extractRecentHotelTripItems(tripsWithItems.second.filterIsInstance<BookedHotelEnterpriseModel>().map(tripItemHotelUseCaseModelMapper::map)) }
    }

    /**
     * groupBy keeps the order in which each id is first seen, and only the items inside a group
     * are sorted. For example, items with ids A, B, A give the two A items in sorted order,
     * followed by the B item.
     */
    private fun extractRecentHotelTripItems(tripItems: List<TripItem>): List<TripItem?> {
        return tripItems
                .groupBy(TripItem::tripItemId)
                .filterValues(List<TripItem?>::isNotEmpty)
                .flatMap { (avion, tripItemsWithAvion) ->
                    tripItemsWithAvion.sortedWith(tripItemsAscendingSorter.provide())
                }
                .toList()
    }


    data class Params(val date: LocalDateTime)
}
