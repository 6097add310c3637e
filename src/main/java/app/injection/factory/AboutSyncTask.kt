package app.injection.factory

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.about.AboutRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the About text and keeps it for the About screen, which reads only the stored text
 * (DispatchingCallback kind 0 clears the old text and saves the new one).
 */
class AboutSyncTask @Inject constructor(
    @JvmField val aboutRepository: AboutRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Unit?): Completable =
        aboutRepository.getLatest().doOnSuccess(DispatchingCallback(this, 0)).ignoreElement()
}
