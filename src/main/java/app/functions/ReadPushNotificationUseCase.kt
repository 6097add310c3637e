/*
 * Passes one message id to the repository's readPushNotification and returns the outcome as a
 * Completable.
 */
package app.functions

import app.usecases.CompletableUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository
import io.reactivex.Completable
import javax.inject.Inject

class ReadPushNotificationUseCase @Inject constructor(
        private val messagesRepository: MessagesRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<ReadPushNotificationUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Null params give a failing Completable rather than a thrown exception, so callers see the
     * failure in onError.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable
        = params?.let { messagesRepository.readPushNotification(params.id) }
            ?: Completable.error(Throwable("ReadPushNotificationUseCase: null params"))

    /**
     * Takes the id of a single message, unlike the id lists taken by the read and delete use
     * cases.
     */
    data class Params(val id: String)
}
