/*
 * Produces a Single of strings by reading contact suppliers from the local data store, passing
 * them through a ResultMapper step with id 3, and mapping the result with
 * RouteResponseMapper.COUNTRY_CODES.
 */
package contact.mapper

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore
import kotlin.Unit
import app.mapping2.ResultMapper as UseCaseFunction
import javax.inject.Inject

class GetContactsUseCase @Inject constructor(
    val remoteDataStore: ContactRemoteDataStore,
    val localDataStore: ContactLocalDataStore,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<String>, Unit?>(threadExecutor, postExecutionThread) {

    /**
     * The Unit parameter is never read, so null and Unit give the same Single. The casts on the
     * operators are unchecked, so a wrong element type only fails later, when the items are used.
     */
    @Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
    public override fun buildUseCaseSingle(params: Unit?): Single<List<String>> =
        localDataStore.getContactSuppliers()
            .flatMap(UseCaseFunction(this, 3) as Function<List<ContactSupplierEnterpriseModel>, Single<List<ContactSupplierEnterpriseModel>>>)
            .map(RouteResponseMapper.COUNTRY_CODES) as Single<List<String>>
}
