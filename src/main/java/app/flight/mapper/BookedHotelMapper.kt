/*
 * Converts a HotelResponse trip item into a BookedHotelEnterpriseModel, returning null instead of
 * throwing when required data is missing or mapping fails. mapBookedHotel checks the top-level
 * fields, then calls createHotel for the hotel itself and createAmenities for the booking's
 * benefits, and both read the same Data2 object. The amenity content list is split between the two
 * by its negotiated flag: items flagged negotiated become the booking's benefits, and the rest
 * stay with the hotel. Date strings are parsed through the injected DateTimeMapper.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.HotelResponse
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.CarbonEmissionEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.HotelEnterpriseModel
import javax.inject.Inject

class BookedHotelMapper @Inject constructor(
    private val dateTimeMapper: DateTimeMapper
) {

    /**
     * Builds the booking from the response plus ids and ordering values supplied by the caller;
     * seqNumber becomes dayId and version becomes index.
     */
    fun mapBookedHotel(
        tripModel: HotelResponse,
        timelineItemId: String,
        tripId: String?,
        seqNumber: Int,
        version: Int,
        originalDateTimeStart: String?,
        originalDateTimeEnd: String?
    ): BookedHotelEnterpriseModel? {
        // Each requireNotNull here and in createHotel throws IllegalArgumentException, and any
        // exception from DateTimeMapper is caught the same way. The catch below turns all of these
        // into a null result, so callers get either a complete model or null, never a partial one.
        try {
            val id = requireNotNull(tripModel.id) { "id can't be null" }
            val dateTimeStart = requireNotNull(tripModel.getDateTimeStart()) { "dateTimeStart can't be null" }
            val dateTimeEnd = requireNotNull(tripModel.getDateTimeEnd()) { "dateTimeEnd can't be null" }
            val data = requireNotNull(tripModel.getData()) { "data can't be null" }
            // isRemovable is mandatory, so a response without it yields null for the whole
            // booking, while the other Data2 fields read below may be null.
            val isRemovable = requireNotNull(tripModel.getIsRemovable()) { "isRemovable can't be null" }

            // The original start and end strings may be null and go through parseNullableDateTime,
            // whereas check-in and check-out use parseDateTime on values already checked for null
            // above.
            val dateTimeUpdateAllowed = dateTimeMapper.parseNullableDateTime(originalDateTimeStart)
            val checkOutUpdateAllowed = dateTimeMapper.parseNullableDateTime(originalDateTimeEnd)
            // isReviewed is true only when a review object exists and its flag is exactly true; a
            // null review or null flag gives false. bookingSource is always null.
            return BookedHotelEnterpriseModel(
                tripItemId = id,
                timelineItemId = timelineItemId,
                tripId = tripId,
                dayId = seqNumber,
                index = version,
                visibleFrom = dateTimeUpdateAllowed,
                visibleTo = checkOutUpdateAllowed,
                hotel = createHotel(
                    hotelData = data,
                    startLocation = tripModel.getStartLocation()
                ),
                checkInDate = dateTimeMapper.parseDateTime(dateTimeStart),
                checkOutDate = dateTimeMapper.parseDateTime(dateTimeEnd),
                bookingId = tripModel.getBookingId(),
                bookingReference = data.getBookingReference(),
                hotelReference = data.getReference(),
                isReviewed = data.getReview()?.getHasReview() == true,
                negotiatedBenefits = createAmenities(
                    amenities = data.getAmenities()

                ),
                bookingSource = null,
                isRemovable = isRemovable
            )
        } catch (e: Exception) {
            // Only the exception's string form is logged, at warning level under the tag DEBUG,
            // and the item is dropped.
            Log.w("DEBUG", "BookedHotelModelMapper: $e")
            return null
        }
    }

    /**
     * Throws IllegalArgumentException when the name, the start location or either coordinate is
     * null; mapBookedHotel catches it.
     */
    fun createHotel(
        hotelData: HotelResponse.Data2,
        startLocation: HotelResponse.StartLocation?
    ): HotelEnterpriseModel {
        val name = requireNotNull(hotelData.getName()) { "name can't be null" }
        // An address is built only when addressLine1 is present, the other parts may be null, and
        // the hotel name is copied into it.
        val address = hotelData.takeIf { it.getAddressLine1() != null }
            ?.let {
                AddressEnterpriseModel(
                    addressLine1 = it.getAddressLine1(),
                    city = it.getCity(),
                    country = it.getCountry(),
                    countryCode = it.getCountryCode(),
                    stateCode = it.getStateCode(),
                    name = name,
                    addressLine2 = it.getAddressLine2(),
                    postalCode = it.getPostalCode()
                )
            }

       val  location = requireNotNull(startLocation) { "startLocation can't be null" }
        val latitude = requireNotNull(location.getLatitude()) { "latitude can't be null" }
        val longitude = requireNotNull(location.getLongitude()) { "longitude can't be null" }

        val coordinate = CoordinateEnterpriseModel(
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble()
        )
        val description = hotelData.getDescription()
        val stars = hotelData.getStars()
        // Takes the first social link whose key equals the literal exactly, so the match is
        // case-sensitive, and a matching entry without a link still gives null.
        val twitter = hotelData.getSocialMediaLinks()
            ?.firstOrNull { it?.getKey() == "Twitter" }
            ?.getLink()
        val facebook = hotelData.getSocialMediaLinks()
            ?.firstOrNull { it?.getKey() == "Facebook" }
            ?.getLink()
        val phoneNumber = hotelData.getPhoneNumber()
        val website = hotelData.getWebsite()
        val mail = hotelData.getMail()
        val itemId = hotelData.getItemId()
        val isPreferred = hotelData.getIsPreferred()
        // Photos are always an empty list here.
        val photoResults = emptyList<String>()
        // Keeps only content items whose negotiated flag is not true, a null flag counting as not
        // negotiated; the group needs a heading and body, and so does each item. Example: A
        // (negotiated), B (not), C (not, body null) give a group holding only B. An empty result
        // gives null, not an empty group.
        val amenities = hotelData.getAmenities()

                            ?.takeIf { it.getHeading() != null && it.getBody() != null }
                            ?.let { amenity ->
                                amenity.getContent()
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.filter { it?.getIsNegotiated() != true }
                                    ?.mapNotNull { contentModel ->
                                        if (contentModel?.getHeading() != null && contentModel.getBody() != null) {
                                            AmenitiesEnterpriseModel.AmenityEnterpriseModel(
                                                title = contentModel.getHeading()!!,
                                                body = contentModel.getBody(),
                                                iconColor = contentModel.getIconColor(),
                                                iconCharacter = contentModel.getIconCharacter(),
                                                imageUrl = contentModel.getIconLink()
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                    ?.let {
                                        AmenitiesEnterpriseModel(
                                            title = amenity.getHeading(),
                                            body = amenity.getBody(),
                                            amenities = it
                                        )
                                    }
                                    ?.takeIf { it.amenities.isNullOrEmpty().not() }
                            }


        // Carbon data is used only when all five fields are present; one missing value makes the
        // whole block null. The numeric values are converted to Double.
        val carbonEmission = hotelData.getCarbonEmission().takeIf {
            it != null &&
                    it.getTonnes() != null &&
                    it.getHomesPowered() != null &&
                    it.getTreesPlanted() != null &&
                    it.getPlasticBags() != null &&
                    it.getUrl() != null
        }?.let {
            CarbonEmissionEnterpriseModel(
                tonnes = it.getTonnes()!!.toDouble(),
                homesPowered = it.getHomesPowered()!!.toDouble(),
                treesPlanted = it.getTreesPlanted()!!.toDouble(),
                plasticBags = it.getPlasticBags()!!.toDouble(),
                url = it.getUrl()!!
            )
        }
        val placeId = hotelData.getPlaceId()
        // Both values come from the same optional object, so both are null when it is absent.
        val cylafenId = hotelData.getCylafen()
            ?.getCylafenId()
        val cylafenCategory = hotelData.getCylafen()
            ?.getCategory()
        val topDestinationCityId = hotelData.getTopDestinationData()
            ?.getTopDestinationCityId()

        return HotelEnterpriseModel(
            name = name,
            address = address,
            coordinateModel = coordinate,
            descriptionText = description,
            stars = stars,
            twitter = twitter,
            facebook = facebook,
            phone = phoneNumber,
            website = website,
            email = mail,
            itemId = itemId,
            isPreferred = isPreferred,
            photos = photoResults,
            amenities = amenities,
            carbonEmission = carbonEmission,
            placeId = placeId,
            cylafenId = cylafenId,
            cylafenCategory = cylafenCategory,
            topDestinationCityId = topDestinationCityId

        )
    }

    /**
     * Same group and item rules as the hotel amenities, but it keeps only items whose flag is
     * exactly true. With A (negotiated) and B (not), the result holds only A; with no negotiated
     * item that has both a heading and a body, the result is null.
     */
    fun createAmenities(
        amenities: HotelResponse.Data2.Amenities?
    ): AmenitiesEnterpriseModel? {
        return amenities
            ?.takeIf { it.getHeading() != null && it.getBody() != null }
            ?.let { amenity ->
                amenity.getContent()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        it
                            .filter { content -> content?.getIsNegotiated() == true }
                            .mapNotNull { contentModel ->
                                if (contentModel?.getHeading() != null && contentModel.getBody() != null) {
                                    AmenitiesEnterpriseModel.AmenityEnterpriseModel(
                                        title = contentModel.getHeading()!!,
                                        body = contentModel.getBody(),
                                        iconColor = contentModel.getIconColor(),
                                        iconCharacter = contentModel.getIconCharacter(),
                                        imageUrl = contentModel.getIconLink()
                                    )
                                } else {
                                    null
                                }
                            }
                            .let {
                                AmenitiesEnterpriseModel(
                                    title = amenity.getHeading(),
                                    body = amenity.getBody(),
                                    amenities = it
                                )
                            }.takeIf { it.amenities.isNullOrEmpty().not() }
                    }
            }
    }
}
