/*
 * Marks the introduction as shown in the stored preferences when the returned Completable is
 * subscribed, completing once the flag is written. The params carry nothing and are ignored.
 */
package app.config.tasks

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import javax.inject.Inject

class GetPreferencesUseCase @Inject constructor(
    @JvmField val preferencesHelper: PreferencesHelper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
): CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {
    /**
     * fromAction defers the write, so building the Completable alone changes nothing until it is
     * subscribed.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        Completable.fromAction { preferencesHelper.setIntroductionWasShown(true) }
}
