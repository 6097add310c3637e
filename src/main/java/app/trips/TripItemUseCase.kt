/*
 * Finds one trip item by id. It fetches the latest trips from today to one year ahead, flat-maps
 * them through TransportMappingFunction, runs DispatchingCallback on success, and then maps with
 * TripItemLookupFunction, which receives the requested Params. Missing params short-circuit into
 * an error without any repository call.
 */
package app.trips

import app.injection.factory.DispatchingCallback
import app.lookup.TripItemLookupFunction
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.transport2.TransportMappingFunction
import app.trip.mapper.TripItemMapper
import app.trip.model.TripItemModel
import app.usecases.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class TripItemUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val tripsUseCaseModelMapper: TripItemMapper,
    val preferencesHelper: PreferencesHelper,
    threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider)
    : SingleUseCase<TripItemModel, TripItemUseCase.Params>(threadExecutor, postExecutionThread) {

    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Params?): Single<TripItemModel> {
        // With null params the returned Single fails with a plain Throwable carrying the message
        // below. Nothing is fetched.
        if (params == null) {
            // Fails with an error single when no params are given
            return SingleError<TripItemModel>(Functions.justCallable(Throwable("GetTripItemUseCase empty params")))
        } else {
            val now = LocalDate.now()
            val oneYearLater = LocalDate.now().plusYears(1)
            // The window matches the latest-trips query: midnight UTC today to midnight UTC one
            // year later. The lookup sees only what the repository returns for that range, and the
            // transport step receives code 2.
            return tripsRepository.getLatest(
                now.toDateTimeAtStartOfDay(DateTimeZone.UTC),
                oneYearLater.toDateTimeAtStartOfDay(DateTimeZone.UTC)
            )
                .flatMap(TransportMappingFunction(this, now, oneYearLater, 2) as Function<Any, Single<Any>>)
                .doOnSuccess(DispatchingCallback(this, 2))
                .map(TripItemLookupFunction(params, this, 3)) as Single<TripItemModel>
        }
    }
    data class Params(val tripItemId: String)

}
