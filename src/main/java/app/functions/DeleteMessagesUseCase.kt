/*
 * Deletes the messages with the given ids through the messages repository and returns the outcome
 * as a Completable.
 */
package app.functions

import app.usecases.CompletableUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeleteMessagesUseCase @Inject constructor(
        private val messagesRepository: MessagesRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<DeleteMessagesUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Null params give a failing Completable instead of a thrown exception, so the error reaches
     * the subscriber.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable = params?.let{
        messagesRepository.delete(params.ids)
    } ?: Completable.error(Throwable("DeleteMessagesUseCase: null params"))
    data class Params(val ids: List<String>, val read: Boolean = true)
}
