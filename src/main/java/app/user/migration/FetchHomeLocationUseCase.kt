package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import kotlin.Unit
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
) : CompletableUseCase<Unit?>(threadExecutor, postExecutionThread) {

    /**
     * Starts from the remote home location; each later step is picked by the index passed with
     * this use case as the captured value, so changing an index changes that step.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        remoteRepository.homeLocation
            .flatMap(IndexedFunction(this, 27))
            .flatMapCompletable(LambdaResultMapper(this, 16))
}
