package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import sessions.MappingFunction
import app.usecases.CompletableUseCase

class FindUserByQueryUseCase @Inject constructor(
    val localRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<String>(threadExecutor, postExecutionThread) {

    /**
     * The non-null query is captured with index 6 and applied to the local user.
     */
    override fun buildUseCaseCompletable(params: String): Completable =
        localRepository.user.flatMapCompletable(MappingFunction(this, params, 6))
}
