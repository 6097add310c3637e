/*
 * Converts a car-service trip item from its application model into the presentation model for the
 * details screen. Most fields are copied unchanged, while coordinates and addresses go through the
 * injected mappers. Both mappers arrive by field injection, so an instance must be injected before
 * map is called.
 */
package app.detail.mapping

import app.carservice2.CarServiceDetailsPresentationModel
import app.trip.model.TripItemCarServiceModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class DetailMapper @Inject constructor(): Mapper<CarServiceDetailsPresentationModel, TripItemCarServiceModel>{

    /**
     * This is lateinit field injection, so calling map before injection throws
     * UninitializedPropertyAccessException; the same holds for addressMapper.
     */
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: TripMapper

    /**
     * Start and end coordinates must be non-null, since the !! asserts throw NullPointerException
     * otherwise. A null pick-up or drop-off address simply stays null, because it only reaches
     * addressMapper when present.
     */
    override fun map(applicationModel: TripItemCarServiceModel): CarServiceDetailsPresentationModel {
        return CarServiceDetailsPresentationModel(
            tripItemId = applicationModel.tripItemId,

            startDateTime = applicationModel.startDateTime,
            endDateTime = applicationModel.endDateTime,

            startCoordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
            endCoordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate!!),

            carrierName = applicationModel.carrierName,
            contactPhoneNumber = applicationModel.contactPhoneNumber,

            summary = applicationModel.summary,
            carInformation = applicationModel.carInformation,

            agencyReference = applicationModel.agencyReference,
            bookingId = applicationModel.bookingId,
            bookingReference = applicationModel.bookingReference,
            confirmationNumber = applicationModel.confirmationNumber,

            isRemovable = applicationModel.isRemovable,

            pickUpAddress = applicationModel.pickUpAddress?.let { addressMapper.toPresentation(it) },
            pickUpAirportName = applicationModel.pickUpAirportName,
            pickUpAirportCode = applicationModel.pickUpAirportCode,

            dropOffAddress = applicationModel.dropOffAddress?.let { addressMapper.toPresentation(it) },
            dropOffAirportName = applicationModel.dropOffAirportName,
            dropOffAirportCode = applicationModel.dropOffAirportCode
        )
    }
}
