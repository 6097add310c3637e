package app.mapping2

import bp.y_2
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import hp.a_2
import javax.inject.Inject
import pp.f_2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

class GetAddressInLanguageUseCase @Inject constructor(private val addressRepository: AddressRepository,
                                                      threadExecutor: SchedulingExecutor,
                                                      postExecutionThread: SchedulerProvider) : SingleUseCase<String, GetAddressInLanguageUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Both values are passed unchanged to getFromAddressFormatted.
     */
    data class Params(val address: String, val language: String)

    override fun buildUseCaseSingle(params: Params?): y_2<String> {
        /**
         * Missing Params skip the repository and give a Throwable naming this use case. Otherwise
         * the repository string is returned without mapping.
         */
        return if (params == null) {
            f_2(a_2.v_2<Any, Throwable>(Throwable("GetAddressInLanguage : null params")))
        } else {
            addressRepository.getFromAddressFormatted(params.address, params.language)
        }
    }
}
