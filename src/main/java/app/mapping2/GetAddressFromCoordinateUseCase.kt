package app.mapping2

import bp.y_2
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import hp.a_2
import javax.inject.Inject
import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import model.Address
import model.Coordinate
import pp.f_2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

open class GetAddressFromCoordinateUseCase @Inject constructor(private val addressRepository: AddressRepository,
                                                          private val coordinateMapper: CoordinateMapper,
                                                          private val addressMapper: AddressMapper,
                                                          threadExecutor: SchedulingExecutor,
                                                          postExecutionThread: SchedulerProvider) : SingleUseCase<Address, Coordinate>(threadExecutor, postExecutionThread) {
    /**
     * Converts the app Coordinate to the enterprise model, asks the repository for its address and
     * maps the result back with toHiddenModel.
     */
    override fun buildUseCaseSingle(params: Coordinate?): y_2<Address> {
        // Null params never reach the mappers or the repository; a Throwable naming this use case
        // is returned instead.
        return if (params == null) {
            f_2(a_2.v_2<Any, Throwable>(Throwable("GetAddressFromCoordinateUseCase : null params")))
        } else {
            val coordinate = coordinateMapper.toEnterpriseModel(params)
            addressRepository.getFromLocation(coordinate)
                    .j(addressMapper::toHiddenModel)
        }
    }
}
