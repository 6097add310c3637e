/*
 * Turns a booked-hotel enterprise model into the trip-item hotel model. Booking-level fields come
 * from the model itself, while hotel details are read from its nested hotel. Coordinates,
 * addresses, amenities and carbon figures are handed to the injected sub-mappers, and the check-in
 * and check-out dates become the item's start and end times.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedHotelEnterpriseModel

import app.mapper3.AddressMapper
import app.mapper3.AmenitiesMapper
import app.mapper3.CarbonEmissionMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemHotelModel

import javax.inject.Inject

class BookedHotelMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val addressMapper: AddressMapper,
    val amenitiesMapper: AmenitiesMapper,
    val carbonEmissionMapper: CarbonEmissionMapper
) : ModelMapper<BookedHotelEnterpriseModel, TripItemHotelModel> {
    override fun map(model: BookedHotelEnterpriseModel): TripItemHotelModel {
        // Start and end coordinate are both mapped from the one hotel coordinate, so the item has
        // a single location. Optional sections go through ?.let, so a null input stays null and
        // never reaches a sub-mapper. Negotiated benefits reuse the amenities mapper.
        return TripItemHotelModel(
            tripItemId = model.tripItemId,
            timelineItemId = model.timelineItemId,
            tripId = model.tripId,
            dayId = model.dayId,
            index = model.index,
            visibleFrom = model.visibleFrom,
            visibleTo = model.visibleTo,
            startDateTime = model.checkInDate,
            endDateTime = model.checkOutDate,
            startCoordinate = coordinateMapper.map(model.hotel.coordinateModel),
            endCoordinate = coordinateMapper.map(model.hotel.coordinateModel),
            isRemovable = model.isRemovable,
            name = model.hotel.name,
            address = model.hotel.address?.let { addressMapper.map(it) },
            descriptionText = model.hotel.descriptionText,
            stars = model.hotel.stars,
            twitter = model.hotel.twitter,
            facebook = model.hotel.facebook,
            phone = model.hotel.phone,
            website = model.hotel.website,
            email = model.hotel.email,
            bookingReference = model.bookingReference,
            hotelReference = model.hotelReference,
            photoUrls = model.hotel.photos,
            itemId = model.hotel.itemId,
            placeId = model.hotel.placeId,
            isPreferred = model.hotel.isPreferred,
            cylafenId = model.hotel.cylafenId,
            cylafenCategory = model.hotel.cylafenCategory,
            negotiatedBenefits = model.negotiatedBenefits?.let { amenitiesMapper.map(it) },
            amenities = model.hotel.amenities?.let { amenitiesMapper.map(it) },
            carbonEmission = model.hotel.carbonEmission?.let { carbonEmissionMapper.map(it) },
            topDestinationCityId = model.hotel.topDestinationCityId,
            isReviewed = model.isReviewed,
            bookingSource = when(model.bookingSource){
                // The when is an expression over the booking source, so it must cover every
                // constant plus null, and a new enum constant needs a branch here. For example,
                // BookingDotCom maps to the model's BookingDotCom, and null stays null.
                BookedHotelEnterpriseModel.BookingSourceType.BookingDotCom -> TripItemHotelModel.BookingSource.BookingDotCom
                null -> null
            }
        )
    }
}
