package app.injection.factory

import app.mapper3.AddressMapper
import app.mapper3.AmenitiesMapper
import app.mapper3.CoordinateMapper
import app.model4.AddressApplicationModel
import app.model4.AmenitiesModel
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Adds a manually entered hotel to the timeline. threadExecutor and postExecutionThread only go
 * to CompletableUseCase, which handles scheduling.
 */
class AddHotelUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: AddressMapper,
    val amenitiesMapper: AmenitiesMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddHotelUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // Arguments are positional and follow addHotel's order: placeId and description go before
        // the phone number. A null address or amenities is passed on as null.
        return tripsRepository.addHotel(
            coordinateMapper.toEnterpriseModel(params.location),
            params.checkInDateTime,
            params.checkOutDateTime,
            params.name,
            params.address?.let { addressMapper.toEnterpriseModel(it) },
            params.placeId,
            params.description,
            params.phoneNumber,
            params.emailAddress,
            params.website,
            params.amenities?.let { amenitiesMapper.toEnterpriseModel(it) }
        )
    }

    data class Params(
        val location: Coordinate2,
        val checkInDateTime: DateTime,
        val checkOutDateTime: DateTime,
        val name: String,
        val address: AddressApplicationModel?,
        val placeId: String?,
        val phoneNumber: String?,
        val emailAddress: String?,
        val website: String?,
        val description: String?,
        val amenities: AmenitiesModel?
    )
}
