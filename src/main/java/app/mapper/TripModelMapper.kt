/*
 * Builds the hotel detail presentation model from a trip hotel item. Most fields are copied as
 * they are. Coordinates, address, amenity-style lists and carbon emission go through injected
 * mappers. The booking source is translated to the presentation enum. Each optional nested value
 * is mapped through ?.let, so a null input stays null rather than calling a mapper. The start
 * coordinate is the one value that must be present.
 */
package app.mapper

import app.hotel.BookingSource
import app.hotel.HotelDetailsPresentationModel
import app.trip.model.TripItemHotelModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.RouteMapper
import inject.providers.first.SummaryMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class TripModelMapper @Inject constructor() : Mapper<HotelDetailsPresentationModel, TripItemHotelModel> {

    /**
     * These are field-injected after construction, so map must not run before injection; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coordinateMapper: CoordinateMapper
    @Inject
    lateinit var addressMapper: TripMapper
    @Inject
    lateinit var amenitiesMapper: RouteMapper
    @Inject
    lateinit var carbonEmissionMapper: SummaryMapper


    /**
     * The override takes the application model and returns the presentation model, so the
     * interface's first type argument is the result type.
     */
    override fun map(applicationModel: TripItemHotelModel): HotelDetailsPresentationModel {

        return HotelDetailsPresentationModel(
                tripItemId = applicationModel.tripItemId,
                timelineItemId = applicationModel.timelineItemId,
                startDateTime = applicationModel.startDateTime,
                endDateTime = applicationModel.endDateTime,
                location = coordinateMapper.toPresentation(applicationModel.startCoordinate!!),
                name = applicationModel.name,
                address = applicationModel.address?.let { addressMapper.toPresentation(it) },
                descriptionText = applicationModel.descriptionText,
                stars = applicationModel.stars,
                phone = applicationModel.phone,
                website = applicationModel.website,
                email = applicationModel.email,
                bookingReference = applicationModel.bookingReference,
                hotelReference = applicationModel.hotelReference,
                photoUrls = applicationModel.photoUrls,
                isPreferred = applicationModel.isPreferred,
                placeId = applicationModel.placeId,
                itemId = applicationModel.itemId,
                cylafenId = applicationModel.cylafenId,
                cylafenCategory = applicationModel.cylafenCategory,
                negotiatedBenefits = applicationModel.negotiatedBenefits?.let { amenitiesMapper.toPresentation(it) },
                amenities = applicationModel.amenities?.let { amenitiesMapper.toPresentation(it) },
                carbonEmission = applicationModel.carbonEmission?.let { carbonEmissionMapper.map(it) },
                topDestinationCityId = applicationModel.topDestinationCityId,
                isReviewed = applicationModel.isReviewed,
                bookingSource = applicationModel.bookingSource?.let {
                    // This when is the value of the let, so Kotlin requires it to cover every
                    // booking source. A new source won't compile until it gets a branch here.
                    when (it) {
                        TripItemHotelModel.BookingSource.BookingDotCom -> BookingSource.BookingDotCom
                    }
                })
    }
}
