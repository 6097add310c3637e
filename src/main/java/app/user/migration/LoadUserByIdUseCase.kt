/*
 * Reads the local user and passes it, with the nullable id parameter, to a MappingFunction using
 * selector 7, which produces the Completable.
 */
package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.UserModel
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.injection.sessions.MappingFunction
import app.usecases.CompletableUseCase

/**
 * Accepts a nullable String, so params reach the mapping function as null when callers pass none.
 */
class LoadUserByIdUseCase @Inject constructor(
    val localRepository: UserLocalRepository,
    val remoteRepository: UserRemoteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<String?>(threadExecutor, postExecutionThread) {

    /**
     * Same chain as FindUserByQueryUseCase; only the selector and the parameter's nullability
     * differ, so changing 7 changes which mapping runs.
     */
    override fun buildUseCaseCompletable(params: String?): Completable =
        localRepository.getUser().flatMapCompletable(MappingFunction(this, params, 7) as Function<UserModel, Completable>)
}
