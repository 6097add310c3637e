/*
 * Turns a coordinate into an address as a single Rx result. The application coordinate is mapped
 * to the repository's model, looked up through the address repository, and the answer is mapped
 * back to the application address model. A null parameter is reported as an error on the returned
 * Single rather than thrown.
 */
package app.mapping2

import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import javax.inject.Inject
import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.model4.AddressApplicationModel as Address
import app.model4.Coordinate2 as Coordinate
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

open class GetAddressFromCoordinateUseCase @Inject constructor(private val addressRepository: AddressRepository,
                                                          private val coordinateMapper: CoordinateMapper,
                                                          private val addressMapper: AddressMapper,
                                                          threadExecutor: SchedulingExecutor,
                                                          postExecutionThread: SchedulerProvider) : SingleUseCase<Address, Coordinate>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(params: Coordinate?): Single<Address> {
        // A null coordinate yields a Single that signals this Throwable to each subscriber.
        // Nothing is thrown from this method, and the repository is not called.
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("GetAddressFromCoordinateUseCase : null params")))
        } else {
            val coordinate = coordinateMapper.toEnterpriseModel(params)
            addressRepository.getFromLocation(coordinate)
                    .map(addressMapper::toApplicationModel)
        }
    }
}
