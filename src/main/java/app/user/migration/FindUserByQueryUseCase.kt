/*
 * Reads the locally stored user and turns it into a Completable through a MappingFunction built
 * from this use case, the query string and selector 6.
 */
package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.UserModel
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.injection.sessions.MappingFunction
import app.usecases.CompletableUseCase

/**
 * Requires a non-null String, unlike FindUserUseCase, which accepts null.
 */
class FindUserByQueryUseCase @Inject constructor(
    val localRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<String>(threadExecutor, postExecutionThread) {

    /**
     * The cast's generic types are erased at runtime, so a mismatched result type surfaces only
     * when flatMapCompletable uses it.
     */
    override fun buildUseCaseCompletable(params: String): Completable =
        localRepository.getUser().flatMapCompletable(MappingFunction(this, params, 6) as Function<UserModel, Completable>)
}
