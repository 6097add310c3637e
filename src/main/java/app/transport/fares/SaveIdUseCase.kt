/*
 * Saves an id through IdRepository as a Completable, handing the executor and scheduler providers
 * to CompletableUseCase.
 */
package app.transport.fares

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import javax.inject.Inject

class SaveIdUseCase @Inject constructor(private val idRepository: IdRepository,
                                         threadExecutor: SchedulingExecutor,
                                         postExecutionThread: SchedulerProvider) :
        CompletableUseCase<SaveIdUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The flag passed with the id is fixed at true for every save made through this use case.
     */
    override fun buildUseCaseCompletable(params: Params) = idRepository.saveAsync(params.id, true)

    data class Params(val id: String)
}
