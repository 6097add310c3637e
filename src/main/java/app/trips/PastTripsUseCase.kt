/*
 * Loads past trips for a window that ends at the start of today in UTC and begins at the caller's
 * fromDate, or thirty days earlier when no Params are given. The repository result is flat-mapped
 * by TransportMappingFunction, then handed to DataHandler together with the start date as a side
 * effect on success, and finally mapped by TripsResultFunction into trip groups.
 */
package app.trips

import app.functions.TripsResultFunction
import app.providers.DayIdThenIndexComparatorProvider
import app.providers.ItemTimeDescComparatorProvider
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.transport2.TransportMappingFunction
import app.trip.mapper.TripListMapper
import app.trip.model.Trip as TripGroup
import app.usecases.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class PastTripsUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val tripPairModelMapper: TripListMapper,
    val preferencesHelper: PreferencesHelper,
    val tripItemsDescendingSorter: DayIdThenIndexComparatorProvider,
    val tripDescendingSorter: ItemTimeDescComparatorProvider,
    threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider)
    : SingleUseCase<List<TripGroup>, PastTripsUseCase.Params?>(threadExecutor, postExecutionThread) {

    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Params?): Single<List<TripGroup>> {

        // Without a start date, look back 30 days
        val earlier = params?.fromDate ?: LocalDate.now().minusDays(30)
        val now = LocalDate.now()
        return tripsRepository.getLatest(
            earlier.toDateTimeAtStartOfDay(DateTimeZone.UTC),
            now.toDateTimeAtStartOfDay(DateTimeZone.UTC)
        )
            .flatMap(TransportMappingFunction(this, earlier, now, 1) as Function<Any, Single<Any>>)
            .doOnSuccess(DataHandler(this, earlier))
            .map(TripsResultFunction(this, 22)) as Single<List<TripGroup>>
    }

    /**
     * Only the start of the window can be set; the end is always today's start of day.
     */
    data class Params(val fromDate: LocalDate)
}
