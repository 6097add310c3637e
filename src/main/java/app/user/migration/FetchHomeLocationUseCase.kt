package app.user.migration

import bp.b_2
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import dq.t_2
import functions.IndexedFunction
import javax.inject.Inject
import app.mapping2.LambdaResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase

class FetchHomeLocationUseCase @Inject constructor(
    val remoteRepository: UserRemoteRepository,
    val localRepository: UserLocalRepository,
    val homeLocationSuggestionsRepository: HomeLocationSuggestionsLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<t_2?>(threadExecutor, postExecutionThread) {

    /**
     * Starts from the remote home location; each later step is picked by the index passed with
     * this use case as the captured value, so changing an index changes that step.
     */
    override fun buildUseCaseCompletable(params: t_2?): b_2 =
        remoteRepository.homeLocation
            .g(IndexedFunction(this, 27))
            .h(LambdaResultMapper(this, 16))
}
