/*
 * Loads the last known messages, maps each one to the application model and sorts them, giving one
 * sorted list for each list the repository emits.
 */
package app.functions

import app.usecases.ObservableUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository
import io.reactivex.Observable
import javax.inject.Inject
import message.MessageApplicationModel
import app.message.MessageEnterpriseMapper
import kotlin.Unit

/**
 * Use case for fetching all last known messages, newest first
 */
class GetAllMessageIdsUseCase @Inject constructor(
        private val messagesRepository: MessagesRepository,
        private val messageMapper: MessageEnterpriseMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : ObservableUseCase<List<MessageApplicationModel>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * Messages with a later visibleFromDateTimeUtc come first, and equal times put the larger id
     * first; the params value is ignored, so null works.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<MessageApplicationModel>> =
            messagesRepository.getAllLastKnown().map { list ->
                list.map { messageMapper.map(it) }
                        .sortedWith(ChainedComparator<MessageApplicationModel>(NewestFirstComparator<MessageApplicationModel>()))
            }


}
