/*
 * Fetches one stored message by id and maps it to the application model, returning the result as a
 * Single.
 */
package app.functions

import app.usecases.SingleUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository
import io.reactivex.Single
import javax.inject.Inject
import app.message.MessageEnterpriseMapper
import message.MessageApplicationModel

class GetLastKnownMessageUseCase @Inject constructor(
        private val messagesRepository: MessagesRepository,
        val messageMapper: MessageEnterpriseMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<MessageApplicationModel, GetLastKnownMessageUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Null params fail the Single without a repository call; a failing lookup or a mapping
     * exception also ends in an error.
     */
    override fun buildUseCaseSingle(params: Params?): Single<MessageApplicationModel>  =
        if(params == null) Single.error(Throwable("GetLastKnownMessageUseCase empty params"))
        else messagesRepository.getById(params.id).flatMap { Single.just(messageMapper.map(it)) }


    data class Params(val id: String)

}
