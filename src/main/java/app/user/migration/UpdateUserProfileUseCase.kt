/*
 * Reads the local user and passes it with the profile Params to a ResultMapper using selector 11,
 * which produces the Completable.
 */
package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.UserModel
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import javax.inject.Inject
import app.injection.factory.ResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase

class UpdateUserProfileUseCase @Inject constructor(val localRepository: UserLocalRepository, val remoteRepository: UserRemoteRepository, threadExecutor: SchedulingExecutor, postExecutionThread: SchedulerProvider) : CompletableUseCase<UpdateUserProfileUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Unlike UpdateHomeLocationUseCase, this chain makes no remote call before the mapper receives
     * the user.
     */
    override fun buildUseCaseCompletable(params: Params): Completable = localRepository.getUser().flatMapCompletable(ResultMapper(this, params, 11) as Function<UserModel, Completable>)

    /**
     * merchantId and roadmapAccessToken may be null; email is required.
     */
    data class Params(val merchantId: String?, val roadmapAccessToken: String?, val email: String)
}
