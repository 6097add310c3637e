/*
 * Builds a Completable that saves the given id through the repository, and hands both schedulers
 * to the CompletableUseCase base class.
 */
package app.id

import app.usecases.CompletableUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import io.reactivex.Completable
import javax.inject.Inject

class SaveId @Inject constructor(
        private val idRepository: IdRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<SaveId.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // The second argument is always true here, so no caller of this use case can choose a
        // different value.
        return idRepository.saveAsync(params.id, true)
    }

    data class Params(val id: String)
}
