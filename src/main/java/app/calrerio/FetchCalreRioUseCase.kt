package app.calrerio

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the latest contextual tips and replaces the saved ones with them. The repository is
 * exposed so a caller can chain the same fetch and save into its own stream.
 */
open class FetchCalreRioUseCase @Inject constructor(
    @JvmField val repository: CalreRioRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * The saved tips are cleared only once the fetch has succeeded, so a failed fetch keeps them.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        repository.getLatest().flatMapCompletable { tips ->
            repository.clear().andThen(repository.save(tips))
        }
}
