package app.trips

import app.providers.DayIdThenIndexComparatorProvider
import app.providers.ItemTimeDescComparatorProvider
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripListMapper
import app.trip.model.Trip as TripGroup
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Loads stored past trips, latest first, from the same 30-day look-back window PastTripsUseCase
 * uses without params. It reads only what is stored, so it answers without the network.
 */
class LastKnownPastTripsUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val tripPairModelMapper: TripListMapper,
    val tripItemsDescendingSorter: DayIdThenIndexComparatorProvider,
    val tripDescendingSorter: ItemTimeDescComparatorProvider,
    threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider)
    : SingleUseCase<List<TripGroup>, Void?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Void?): Single<List<TripGroup>> =
        tripsRepository.getLastKnownBetween(LocalDate.now().minusDays(30), LocalDate.now())
            .map { tripPairModelMapper.mapTrips(it, tripItemsDescendingSorter, tripDescendingSorter) }
}
