/*
 * Reads the stored history-trips timestamp and pairs it with a flag saying whether it is set:
 * (false, null) when nothing was saved, and (true, t) otherwise.
 */
package app.trips

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class GetLastKnownHistoryTripsTimestampUseCase @Inject constructor(val preferencesHelper: PreferencesHelper, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : SingleUseCase<Pair<Boolean, DateTime?>, Void?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(void: Void?): Single<Pair<Boolean, DateTime?>> {
        val lastKnownHistoryTripsTimestamp = preferencesHelper.lastKnownHistoryTripsTimestamp
        // Single.just captures the value read when the Single is built, so a later subscriber sees
        // that value rather than a fresh read.
        return Single.just(Pair(lastKnownHistoryTripsTimestamp != null, lastKnownHistoryTripsTimestamp))
    }
}
