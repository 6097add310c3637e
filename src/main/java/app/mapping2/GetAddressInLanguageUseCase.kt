/*
 * Fetches an address string formatted for a given language by passing both fields of Params
 * straight to the address repository, with no mapping on either side.
 */
package app.mapping2

import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetAddressInLanguageUseCase @Inject constructor(private val addressRepository: AddressRepository,
                                                      threadExecutor: SchedulingExecutor,
                                                      postExecutionThread: SchedulerProvider) : SingleUseCase<String, GetAddressInLanguageUseCase.Params>(threadExecutor, postExecutionThread) {
    data class Params(val address: String, val language: String)

    override fun buildUseCaseSingle(params: Params?): Single<String> {
        /**
         * Null params become an error Single carrying this message instead of a thrown exception,
         * so callers see the failure through the Single's onError rather than at call time.
         */
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("GetAddressInLanguage : null params")))
        } else {
            addressRepository.getFromAddressFormatted(params.address, params.language)
        }
    }
}
