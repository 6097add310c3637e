/*
 * Adds a train leg to a trip. The departure and arrival coordinates and any addresses are mapped,
 * then thirteen values go positionally to TripsRepository.addTrain and its Completable is
 * returned. Scheduling is left to CompletableUseCase.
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

class AddTrainUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: AddressMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddTrainUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Departure fields come first, then arrival fields, then the four optional ticket details and
     * the confirmation number. None of the optional strings are checked or defaulted, so nulls
     * pass straight through.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        // addressMapper runs only for a non-null address through ?.let, while both coordinates are
        // mapped on every call.
        return tripsRepository.addTrain(
            params.departureLocation,
            coordinateMapper.toEnterpriseModel(params.departureCoordinate),
            params.departureAddress?.let { addressMapper.toEnterpriseModel(it) },
            params.departureDateTime,
            params.arrivalLocation,
            coordinateMapper.toEnterpriseModel(params.arrivalCoordinate),
            params.arrivalAddress?.let { addressMapper.toEnterpriseModel(it) },
            params.arrivalDateTime,
            params.classOfService,
            params.trainCar,
            params.seat,
            params.carrierName,
            params.confirmationNumber
        )
    }

    /**
     * The fields are mutable vars. As a data class it also offers value equality and copy for
     * building a changed variant of one leg.
     */
    data class Params(
        var departureLocation: String,
        var departureCoordinate: Coordinate2,
        var departureAddress: AddressApplicationModel?,
        var departureDateTime: DateTime,
        var arrivalLocation: String,
        var arrivalCoordinate: Coordinate2,
        var arrivalAddress: AddressApplicationModel?,
        var arrivalDateTime: DateTime,
        var classOfService: String?,
        var trainCar: String?,
        var seat: String?,
        var carrierName: String?,
        var confirmationNumber: String?
    )
}
