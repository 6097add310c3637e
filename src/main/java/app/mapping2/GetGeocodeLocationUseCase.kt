/*
 * Geocodes a free-text location through the address repository and combines the result into one
 * application object. The repository's coordinate and address parts are each converted by their
 * own mapper and paired into a GeocodeAddress, imported here as GeocodeLocation. A null Params
 * produces an error Single instead of a repository call.
 */
package app.mapping2

import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import javax.inject.Inject
import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.model4.GeocodeAddress as GeocodeLocation
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetGeocodeLocationUseCase @Inject constructor(private val addressRepository: AddressRepository,
                                                    private val coordinateMapper: CoordinateMapper,
                                                    private val addressMapper: AddressMapper,
                                                    threadExecutor: SchedulingExecutor,
                                                    postExecutionThread: SchedulerProvider) : SingleUseCase<GeocodeLocation, GetGeocodeLocationUseCase.Params>(threadExecutor, postExecutionThread) {
    data class Params(val location: String)

    override fun buildUseCaseSingle(params: Params?): Single<GeocodeLocation> {
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("GetGeocodeLocationUseCase : null params")))
        } else {
            // The map runs once on the repository's single emitted value. If the repository Single
            // errors, the mapping is skipped and the error passes through unchanged.
            addressRepository.getGeocodeFromLocation(params.location)
                    .map { GeocodeLocation(coordinateMapper.toApplicationModel(it.coordinate), addressMapper.toApplicationModel(it.address)) }
        }
    }

}
