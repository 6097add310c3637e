/*
 * Downloads trips for a date window, stores them locally for that window, records the time of the
 * refresh and routes any failure to the remote store's error handler. The steps run strictly in
 * order: fetch, then save, then timestamp. The timestamp is written only when both earlier steps
 * complete, so a failed refresh leaves it unchanged.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.RemoteDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class GetLatestTripsUseCase @Inject constructor(val remoteDataStore: RemoteDataStore,
                                                val tripsRepository: TripsRepository,
                                                val preferencesHelper: PreferencesHelper,
                                                threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : CompletableUseCase<GetLatestTripsUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params?): Completable {
        // Without params, one year back and one year ahead is requested
        val dates = params ?: Params(LocalDate.now().minusYears(1), LocalDate.now().plusYears(1))
        // Both bounds become midnight UTC of their date, while LocalDate.now() above uses the
        // default zone. For example, fromDate D and toDate D+3 request D 00:00 UTC up to D+3 00:00
        // UTC.
        val startDate = dates.fromDate.toDateTimeAtStartOfDay(DateTimeZone.UTC)
        val endDate = dates.toDate.toDateTimeAtStartOfDay(DateTimeZone.UTC)

        return tripsRepository.getLatest(startDate, endDate)
                .flatMapCompletable { payload -> tripsRepository.saveTripsWithItems(payload, dates.fromDate, dates.toDate) }
                .doOnComplete { preferencesHelper.setLastKnownUpcomingTripsTimestamp(DateTime.now()) }
                .onErrorResumeNext { error -> remoteDataStore.handleError(error) }
    }

    data class Params(val fromDate: LocalDate, val toDate: LocalDate)
}
