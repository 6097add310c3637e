/*
 * Signs the user out and wipes local state: the remote signout, the local data store, the
 * in-memory user and the stored preferences. The four Completables run merged, so there is no
 * order between them, and logout completes once they all have.
 */
package app.injection.sessions

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import com.ixsatix.travel.enterprise.repository.LocalDataStore
import com.ixsatix.travel.enterprise.repository.login.LoginRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    val userLocalRepository: UserLocalRepository,
    val localDatastore: LocalDataStore,
    val preferencesHelper: PreferencesHelper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Void>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Void?): Completable =
        logout()

    /**
     * The first error from any part ends the merge, and onErrorComplete turns it into normal
     * completion, so the caller of logout never sees a failure.
     */
    fun logout() =
        Completable.mergeArray(
            *arrayOf<CompletableSource>(
                loginRepository.signout(),
                localDatastore.clear(),
                userLocalRepository.clearFromMemory(),
                // the preferences are cleared when this part is subscribed
                Completable.fromAction { preferencesHelper.clear() }
            )
        ).onErrorComplete()
}
