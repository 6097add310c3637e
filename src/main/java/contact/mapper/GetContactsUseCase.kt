package contact.mapper

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore
import dq.t_2
import functions.UseCaseFunction
import javax.inject.Inject

/**
 * Reads suppliers from the local store only. The result then goes through UseCaseFunction id 3 and
 * then RouteResponseMapper.COUNTRY_CODES, in that order.
 */
class GetContactsUseCase @Inject constructor(
    val remoteDataStore: ContactRemoteDataStore,
    val localDataStore: ContactLocalDataStore,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<t_2>(threadExecutor, postExecutionThread) {

    @Suppress("MemberVisibilityCanBePrivate")
    public override fun execute(params: t_2): y_2<*> =
        localDataStore.getContactSuppliers()
            .g(UseCaseFunction(this, 3))
            .j(RouteResponseMapper.COUNTRY_CODES)
}
