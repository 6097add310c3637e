/*
 * Fetches the latest messages from the repository and completes once ResultMapper has handled the
 * result, but only while an access token is stored.
 */
package app.functions

import app.usecases.CompletableUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.mapping2.ResultMapper
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

class GetMessagesUseCase @Inject constructor(
        @JvmField val messagesRepository: MessagesRepository,
        @JvmField val preferencesHelper: PreferencesHelper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<GetMessagesUseCase.Params>(threadExecutor, postExecutionThread) {
    data class Params(val fromDate: DateTime)

    /**
     * An empty roadmapAccessToken fails at once, with no repository call; with null params
     * getLatest receives a null fromDate. The result goes to ResultMapper, built with this use
     * case and 10.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
            if(preferencesHelper.roadmapAccessToken.isEmpty()) Completable.error(Throwable("Unable to fetch messages: not logged in"))
            else messagesRepository.getLatest(params?.fromDate).flatMapCompletable(ResultMapper(this, 10) as io.reactivex.functions.Function<Any, Completable>)
}
