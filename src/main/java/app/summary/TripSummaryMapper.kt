/*
 * Maps a car rental trip item into car rental details, handing coordinates, airports, addresses
 * and carbon emission to injected mappers and copying the remaining fields as they are. The
 * mappers are set by field injection after construction, so map may run only once injection has
 * filled them; otherwise the lateinit access throws UninitializedPropertyAccessException.
 */
package app.summary

import carrental2.CarRentalDetailsPresentationModel
import app.trip.model.TripItemCarRentalModel
import inject.providers.first.AirportMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.SummaryMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class TripSummaryMapper @Inject constructor() :
    Mapper<CarRentalDetailsPresentationModel, TripItemCarRentalModel> {

    @Inject lateinit var coordinateMapper: CoordinateMapper
    @Inject lateinit var airportMapper: AirportMapper
    @Inject lateinit var addressMapper: TripMapper
    @Inject lateinit var carbonEmissionMapper: SummaryMapper

    override fun map(
        applicationModel: TripItemCarRentalModel
    ): CarRentalDetailsPresentationModel =
        with(applicationModel) {
            CarRentalDetailsPresentationModel(
                tripItemId = tripItemId,
                timelineItemId = timelineItemId,
                pickUpDate = startDateTime,
                pickUpCoordinate = coordinateMapper.toPresentation(startCoordinate!!),
                pickUpAirport = pickupAirport?.let { airportMapper.map(it) },
                pickUpAddress = addressMapper.toPresentationOrNull(pickupAddress),
                dropOffDate = endDateTime,
                dropOffCoordinate = coordinateMapper.toPresentation(endCoordinate!!),
                dropOffAirport = dropoffAirport?.let { airportMapper.map(it) },
                dropOffAddress = addressMapper.toPresentationOrNull(dropoffAddress),
                specifications = emptyList(),
                vendorName = vendorName,
                dropOffVendorName = dropOffVendorName,
                carType = carType,
                vendorCode = vendorCode,
                descriptionText = descriptionText,
                bookingId = bookingId,
                bookingReference = bookingReference,
                confirmationNumber = confirmationNumber,
                carbonEmission = carbonEmission?.let { carbonEmissionMapper.map(it) },
                isRemovable = isRemovable
            )
        }
}
