/*
 * Adds a rental car to a trip. buildUseCaseCompletable maps the pick-up and return coordinates and
 * any addresses, then passes all nine values to TripsRepository.addRentalCar in one call and
 * returns that call's Completable.
 */
package app.injection.factory

import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Only the coordinate and address mappers are injected here, and the scheduling pair goes straight
 * to CompletableUseCase.
 */
class AddRentalCarUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: AddressMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddRentalCarUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Each null address becomes a null argument without calling addressMapper. The pick-up
        // fields come before the return fields, matching addRentalCar's positional order.
        return tripsRepository.addRentalCar(
            params.pickUpLocation,
            coordinateMapper.toEnterpriseModel(params.pickUpCoordinate),
            params.pickUpAddress?.let { addressMapper.toEnterpriseModel(it) },
            params.pickUpDateTime,
            params.returnLocation,
            coordinateMapper.toEnterpriseModel(params.returnCoordinate),
            params.returnAddress?.let { addressMapper.toEnterpriseModel(it) },
            params.returnDateTime,
            params.confirmationNumber
        )
    }

    /**
     * The fields are var, so a Params can change after it is built. The values used are the ones
     * present when buildUseCaseCompletable reads them.
     */
    data class Params(
        var pickUpLocation: String,
        var pickUpCoordinate: Coordinate2,
        var pickUpAddress: AddressApplicationModel?,
        var pickUpDateTime: DateTime,
        var returnLocation: String,
        var returnCoordinate: Coordinate2,
        var returnAddress: AddressApplicationModel?,
        var returnDateTime: DateTime,
        var confirmationNumber: String?
    )
}
