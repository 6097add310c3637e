package app.mapping2

import bp.y_2
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import hp.a_2
import javax.inject.Inject
import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import model.GeocodeLocation
import pp.f_2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

class GetGeocodeLocationUseCase @Inject constructor(private val addressRepository: AddressRepository,
                                                    private val coordinateMapper: CoordinateMapper,
                                                    private val addressMapper: AddressMapper,
                                                    threadExecutor: SchedulingExecutor,
                                                    postExecutionThread: SchedulerProvider) : SingleUseCase<GeocodeLocation, GetGeocodeLocationUseCase.Params>(threadExecutor, postExecutionThread) {
    data class Params(val location: String)

    /**
     * The repository result carries both a coordinate and an address. Each is mapped with its own
     * mapper into one GeocodeLocation.
     */
    override fun buildUseCaseSingle(params: Params?): y_2<GeocodeLocation> {
        /**
         * Null params short-circuit to a Throwable naming this use case, so the repository is
         * never called.
         */
        return if (params == null) {
            f_2(a_2.v_2<Any, Throwable>(Throwable("GetGeocodeLocationUseCase : null params")))
        } else {
            addressRepository.getGeocodeFromLocation(params.location)
                    .j { GeocodeLocation(coordinateMapper.fromEnterpriseModel(it.coordinate), addressMapper.toHiddenModel(it.address)) }
        }
    }

}
