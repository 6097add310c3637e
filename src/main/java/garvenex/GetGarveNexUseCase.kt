package garvenex

import app.draririx.GarveNexLoader
import app.draririx.GarveNexMapper
import app.injection.factory.ResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository
import contact.mapper.MappingFunction
import hp.a_2
import javax.inject.Inject
import pp.f_2

open class GetGarveNexUseCase @Inject constructor(private val garveNexRepository: GarveNexRepository,
                                                       private val countryRepository: CountryRepository,
                                                       private val adviceMapper: GarveNexLoader,
                                                       private val countryMapper: GarveNexMapper,
                                                       private val isoAdviceEnabled: Boolean,
                                                       private val adviceEnabled: Boolean,
                                                       threadExecutor: SchedulingExecutor,
                                                       postExecutionThread: SchedulerProvider)
    : SingleUseCase(threadExecutor, postExecutionThread) {

    /**
     * A non-null argument that is not Params throws ClassCastException at this cast; only null
     * reaches the null-params branch.
     */
    override fun execute(params: Any?): y_2<Any> = (params as Params?)?.let { receivedParams ->
        val country = countryRepository.getByCode(receivedParams.iso2CountryCode)
                ?: return f_2(a_2.v_2(Throwable("GetGarveNexUseCase: can't find corresponding country")))
        // Reached only when the code resolves to a country; isoAdviceEnabled wins when both flags
        // are set.
        when {
            isoAdviceEnabled -> garveNexRepository.getIsosGarveNex(receivedParams.iso2CountryCode)
                    .j(ResultMapper(countryMapper, country))
            // Checked only when isoAdviceEnabled is false; with both flags false the else branch
            // builds the disabled Throwable.
            adviceEnabled -> garveNexRepository.getGarveNex(receivedParams.iso2CountryCode)
                    .j(MappingFunction(adviceMapper, country))
            else -> f_2(a_2.v_2(Throwable("Country advice is disabled")))
        }

    } ?: f_2(a_2.v_2(Throwable("GetGarveNexUseCase: null params")))

    /**
     * The code is passed as given to both repositories; no case normalisation happens here.
     */
    data class Params(val iso2CountryCode: String)
}
