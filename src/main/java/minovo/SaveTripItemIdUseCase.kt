/*
 * Stores a trip item id through the repository's saveAsync with a fixed true flag and returns its
 * Completable; the thread executor and post-execution scheduler go to the base class.
 */
package minovo

import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import javax.inject.Inject

class SaveTripItemIdUseCase @Inject constructor(
    private val idRepository: IdRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<SaveTripItemIdUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): io.reactivex.Completable =
        idRepository.saveAsync(params.id, true)

    data class Params(val id: String)
}
