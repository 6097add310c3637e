/*
 * Turns a Params holding an ISO2 country code into a Single from GarveNexRepository, after
 * checking that the code resolves through CountryRepository. Two constructor flags pick the
 * repository call, with isoAdviceEnabled checked first. Each result is mapped by a function object
 * that receives this use case and the found country. Missing params, an unknown country or both
 * flags off yield an error Single instead of a thrown exception.
 */
package garvenex

import app.draririx.GarveNexLoader
import app.draririx.GarveNexMapper
import app.injection.factory.ResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository
import contact.mapper.MappingFunction
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

open class GetGarveNexUseCase @Inject constructor(private val garveNexRepository: GarveNexRepository,
                                                       private val countryRepository: CountryRepository,
                                                       val adviceMapper: GarveNexLoader,
                                                       private val countryMapper: GarveNexMapper,
                                                       private val isoAdviceEnabled: Boolean,
                                                       private val adviceEnabled: Boolean,
                                                       threadExecutor: SchedulingExecutor,
                                                       postExecutionThread: SchedulerProvider)
    : SingleUseCase<Any, Any?>(threadExecutor, postExecutionThread) {

    /**
     * A non-null params that is not Params throws ClassCastException here rather than producing an
     * error Single, while null reaches the elvis fallback below. The early return on an unknown
     * country exits the whole function with its error Single.
     */
    override fun buildUseCaseSingle(params: Any?): Single<Any> = (params as Params?)?.let { receivedParams ->
        val country = countryRepository.getByCode(receivedParams.iso2CountryCode)
                ?: return SingleError(Functions.justCallable(Throwable("GetGarveNexUseCase: can't find corresponding country")))
        // When both flags are true, only the getIsosGarveNex branch runs.
        when {
            isoAdviceEnabled -> garveNexRepository.getIsosGarveNex(receivedParams.iso2CountryCode)
                    .map(ResultMapper(this@GetGarveNexUseCase, country, 2))
            adviceEnabled -> garveNexRepository.getGarveNex(receivedParams.iso2CountryCode)
                    .map(MappingFunction(this@GetGarveNexUseCase, country, 1))
            else -> SingleError(Functions.justCallable(Throwable("Country advice is disabled")))
        }

    } ?: SingleError(Functions.justCallable(Throwable("GetGarveNexUseCase: null params")))

    /**
     * The same code is passed unchanged to the country lookup and to either repository call.
     */
    data class Params(val iso2CountryCode: String)
}
