/*
 * Triggers the remote GDPR data request as an injectable completable use case. Because it builds a
 * Completable, callers learn only that the request completed or failed, never the data itself.
 */
package app.gdpr

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.gdpr.GDPRRemoteRepository
import io.reactivex.Completable
import javax.inject.Inject

class GetGdprDataUseCase @Inject constructor(private val gdprRemoteRepository: GDPRRemoteRepository,
                                             threadExecutor: SchedulingExecutor,
                                             postExecutionThread: SchedulerProvider) :
        CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * Params are ignored, and the repository's result is returned unchanged.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return gdprRemoteRepository.getGDPRData()
    }

}
