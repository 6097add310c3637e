/*
 * Reads the stored upcoming-trips timestamp and pairs it with whether it is set. The pair is
 * (false, null) until GetLatestTripsUseCase completes a refresh and saves one, and (true, t)
 * afterwards.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class GetLastKnownUpcomingTripsTimestampUseCase @Inject constructor(val preferencesHelper: PreferencesHelper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Pair<Boolean, DateTime?>?, Void?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(void: Void?): Single<Pair<Boolean, DateTime?>?> {
        val lastKnownUpcomingTripsTimestamp = preferencesHelper.lastKnownUpcomingTripsTimestamp
        // The result type is nullable, but this Single always emits a non-null Pair built from the
        // value read when the Single is built.
        return Single.just(Pair(lastKnownUpcomingTripsTimestamp != null, lastKnownUpcomingTripsTimestamp))
    }
}
