/*
 * Builds a Single that reads contact suppliers from the local data store, runs them through a
 * ResultMapper step and then through MappingFunction branch 0. That branch keeps only the
 * requested country's contact info and the requested language's questions, and emits ContactDto
 * items.
 */
package contact.mapper

import app.contact.ContactSupplierProvider
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore
import contact.model.ContactDto
import app.mapping2.ResultMapper as UseCaseFunction
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetContactSuppliersUseCase @Inject constructor(
    val remoteDataStore: ContactRemoteDataStore,
    val localDataStore: ContactLocalDataStore,
    val contactSupplierMapper: ContactSupplierProvider,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<ContactDto>, GetContactSuppliersUseCase.Params?>(threadExecutor, postExecutionThread) {

    @Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
    public override fun buildUseCaseSingle(params: Params?): Single<List<ContactDto>> {

        // A null Params is reported as an error Single rather than thrown, so callers see it
        // through onError when they subscribe.
        if (params == null) {
            val error = Throwable("GetContactSuppliersUseCase: null params")
            return SingleError<List<ContactDto>>(Functions.justCallable(error))
        }

        // MappingFunction branch 0 casts its params to Params, so the null check above has to come
        // first.
        return localDataStore.getContactSuppliers()
            .flatMap(UseCaseFunction(this, 4) as Function<List<ContactSupplierEnterpriseModel>, Single<List<ContactSupplierEnterpriseModel>>>)
            .map(MappingFunction(this, params, 0)) as Single<List<ContactDto>>
    }

    /**
     * Both codes are compared ignoring case, so "gb" matches "GB".
     */
    data class Params(
        val languageCode: String,
        val countryCode: String
    )
}
