package app.user.migration

import bp.y_2
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import dq.t_2
import functions.IndexedFunction
import homelocation.UserModelMapper
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import user.model.UserApplicationModel

class GetMappedUserUseCase @Inject constructor(
    val localRepository: UserLocalRepository,
    val userMapper: UserModelMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<UserApplicationModel, t_2?>(threadExecutor, postExecutionThread) {

    /**
     * Params are ignored, so every call maps the same stored local user to the application model.
     */
    override fun buildUseCaseSingle(params: t_2?): y_2<UserApplicationModel> =
        localRepository.user.j(IndexedFunction(this, 28))
}
