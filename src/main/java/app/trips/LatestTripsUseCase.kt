/*
 * Fetches the latest trips from today to one year ahead and turns them into trip groups through a
 * chain of helpers, each given this use case and a numeric code. TransportMappingFunction
 * flat-maps the repository result, DispatchingCallback runs as a side effect on success, and
 * LambdaResultMapper does the final mapping.
 */
package app.trips

import app.functions.TripsResultFunction
import app.injection.factory.DispatchingCallback
import app.mapping2.LambdaResultMapper
import app.providers.DayThenIndexComparatorProvider
import app.providers.ItemTimeAscComparatorProvider
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.transport2.TransportMappingFunction
import app.trip.mapper.TripListMapper
import app.trip.model.Trip as TripGroup
import app.usecases.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.RemoteDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class LatestTripsUseCase @Inject constructor(
        val remoteDataStore: RemoteDataStore,
        val tripsRepository: TripsRepository,
        val tripPairModelMapper: TripListMapper,
        val preferencesHelper: PreferencesHelper,
        val tripItemsAscendingSorter: DayThenIndexComparatorProvider,
        val tripAscendingSorter: ItemTimeAscComparatorProvider,
        threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider)
    : SingleUseCase<List<TripGroup>, Void?>(threadExecutor, postExecutionThread) {

    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Void?): Single<List<TripGroup>> {
        // Latest trips from today up to one year ahead
        val now = LocalDate.now()
        val oneYearLater = LocalDate.now().plusYears(1)
        // Both bounds are midnight UTC of their local dates. For any day D, the window runs from D
        // 00:00 UTC to D plus one year 00:00 UTC, whatever the device time zone.
        return tripsRepository.getLatest(now.toDateTimeAtStartOfDay(DateTimeZone.UTC),
                                         oneYearLater.toDateTimeAtStartOfDay(DateTimeZone.UTC))
            .flatMap(TransportMappingFunction(this, now, oneYearLater, 3) as Function<Any, Single<Any>>)
            .doOnSuccess(DispatchingCallback(this, 3))
            .onErrorResumeNext(TripsResultFunction(this, 23) as Function<Throwable, Single<Any>>)
            .map(LambdaResultMapper(this, 13)) as Single<List<TripGroup>>
    }
}
