/*
 * Reads the locally stored user and hands it, with the nullable String parameter, to a
 * ResultMapper using selector 9 that yields the Completable.
 */
package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.UserModel
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import javax.inject.Inject
import app.injection.factory.ResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase

class FindUserUseCase @Inject constructor(
    val localRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<String?>(threadExecutor, postExecutionThread) {

    /**
     * A null params value is passed to the ResultMapper as is; no default is substituted here.
     */
    override fun buildUseCaseCompletable(params: String?): Completable {
        // An error from getUser skips the mapper and fails the Completable directly.
        return localRepository.getUser().flatMapCompletable(ResultMapper(this, params, 9) as Function<UserModel, Completable>)
    }
}
