/*
 * Loads the locally stored user and converts it with UserModelMapper into a UserApplicationModel,
 * emitted as a Single.
 */
package app.user.migration

import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import kotlin.Unit
import homelocation.UserModelMapper
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import user.model.UserApplicationModel

/**
 * Uses the same mapper as UserFromMemoryProvider, which converts the in-memory user synchronously
 * instead.
 */
class GetMappedUserUseCase @Inject constructor(
    val localRepository: UserLocalRepository,
    val userMapper: UserModelMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<UserApplicationModel, Unit?>(threadExecutor, postExecutionThread) {

    /**
     * If getUser errors, the error passes through and the mapper is never called.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<UserApplicationModel> =
        localRepository.getUser().map { userMapper.map(it) }
}
