/*
 * Exposes the Uber login repository's access-token refresh as a Completable use case, and hands
 * the executor and post-execution scheduler provider to the base class.
 */
package app.login2

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.uber.UberLoginRemoteRepository
import javax.inject.Inject

class RefreshAccessTokenUseCase @Inject constructor(
    private val uberLoginRemoteRepository: UberLoginRemoteRepository, threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider): CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Unit): Completable {
        // Returns the repository's Completable directly, and takes no input because params is
        // Unit.
        return uberLoginRemoteRepository.refreshAccessToken()
    }
}
