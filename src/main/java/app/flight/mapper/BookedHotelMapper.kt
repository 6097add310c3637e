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

internal class BookedHotelMapper @Inject constructor(
    private val dateTimeMapper: DateTimeMapper
) {

    /**
     * Maps a booked hotel trip item. Requires id, dateTimeStart, dateTimeEnd, data and
     * isRemovable, plus the fields that createHotel requires. Otherwise it returns null.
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
        // Any failure below, whether a missing required field or a parse error, is caught and
        // logged, and the method returns null instead of throwing, so one malformed hotel response
        // yields null.
        try {
            val id = requireNotNull(tripModel.id) { "id can't be null" }
            val dateTimeStart = requireNotNull(tripModel.dateTimeStart) { "dateTimeStart can't be null" }
            val dateTimeEnd = requireNotNull(tripModel.dateTimeEnd) { "dateTimeEnd can't be null" }
            val data = requireNotNull(tripModel.data) { "data can't be null" }
            val isRemovable = requireNotNull(tripModel.isRemovable) { "isRemovable can't be null" }

            // These come from the original start and end strings, not from tripModel.dateTimeStart
            // and tripModel.dateTimeEnd.
            val dateTimeUpdateAllowed = dateTimeMapper.parseNullableDateTime(originalDateTimeStart)
            val checkOutUpdateAllowed = dateTimeMapper.parseNullableDateTime(originalDateTimeEnd)
            return BookedHotelEnterpriseModel(
                identifier = id,
                timelineItemId = timelineItemId,
                tripId = tripId,
                seqNumber = seqNumber,
                version = version,
                dateTimeUpdateAllowed = dateTimeUpdateAllowed,
                checkOutUpdateAllowed = checkOutUpdateAllowed,
                hotel = createHotel(
                    hotelData = data,
                    startLocation = tripModel.startLocation
                ),
                dateTimeStart = dateTimeMapper.parseDateTime3(dateTimeStart),
                dateTimeEnd = dateTimeMapper.parseDateTime3(dateTimeEnd),
                bookingId = tripModel.bookingId,
                bookingReference = data.bookingReference,
                reference = data.reference,
                hasReview = data.review?.hasReview == true,
                amenities = createAmenities(
                    amenities = data.amenities

                ),
                isRemovable = isRemovable
            )
        } catch (e: Exception) {
            // Logs the exception's toString under the tag "DEBUG".
            Log.w("DEBUG", "BookedHotelModelMapper: $e")
            return null
        }
    }

    /**
     * Builds the hotel model. Throws IllegalArgumentException when name, startLocation, latitude
     * or longitude is null.
     */
    fun createHotel(
        hotelData: HotelResponse.Data2,
        startLocation: HotelResponse.StartLocation?
    ): HotelEnterpriseModel {
        val name = requireNotNull(hotelData.name) { "name can't be null" }
        // An address is built only when addressLine1 is present. Its other fields may still be
        // null, and its name is the hotel name.
        val address = hotelData.takeIf { it.addressLine1 != null }
            ?.let {
                AddressEnterpriseModel(
                    addressLine1 = it.addressLine1,
                    city = it.city,
                    country = it.country,
                    countryCode = it.countryCode,
                    stateCode = it.stateCode,
                    name = name,
                    addressLine2 = it.addressLine2,
                    postalCode = it.postalCode
                )
            }

       // A missing startLocation or coordinate throws IllegalArgumentException. mapBookedHotel
       // turns that into a null result, but a direct caller of createHotel gets the exception.
       val  location = requireNotNull(startLocation) { "startLocation can't be null" }
        val latitude = requireNotNull(location.latitude) { "latitude can't be null" }
        val longitude = requireNotNull(location.longitude) { "longitude can't be null" }

        val coordinate = CoordinateEnterpriseModel(
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble()
        )
        val description = hotelData.description
        val stars = hotelData.stars
        // Matches the exact, case-sensitive key "Twitter". Null list entries are skipped, and the
        // first match wins.
        val twitter = hotelData.socialMediaLinks
            ?.firstOrNull { it?.key == "Twitter" }
            ?.link
        val facebook = hotelData.socialMediaLinks
            ?.firstOrNull { it?.key == "Facebook" }
            ?.link
        val phoneNumber = hotelData.phoneNumber
        val website = hotelData.website
        val mail = hotelData.mail
        val itemId = hotelData.itemId
        val isPreferred = hotelData.isPreferred
        // Photos are never filled from the response.
        val photoResults = emptyList<String>()
        // Keeps content whose isNegotiated is false or null. Negotiated entries are mapped
        // separately by createAmenities. The parent needs both heading and body, and an empty
        // result list gives null rather than an empty model.
        val amenities = hotelData.amenities

                            ?.takeIf { it.heading != null && it.body != null }
                            ?.let { amenity ->
                                amenity.content
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.filter { it?.isNegotiated != true }
                                    ?.mapNotNull { contentModel ->
                                        if (contentModel?.heading != null && contentModel.body != null) {
                                            AmenitiesEnterpriseModel.AmenityEnterpriseModel(
                                                heading = contentModel.heading,
                                                body = contentModel.body,
                                                iconColor = contentModel.iconColor,
                                                iconChar = contentModel.iconCharacter,
                                                iconLink = contentModel.iconLink
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                    ?.let {
                                        AmenitiesEnterpriseModel(
                                            header = amenity.heading,
                                            body = amenity.body,
                                            amenities = it
                                        )
                                    }
                                    ?.takeIf { it.amenities.isNullOrEmpty().not() }
                            }


        // The !! dereferences below depend on this check. If any of the five fields is missing,
        // carbonEmission is null instead of a partly filled model.
        val carbonEmission = hotelData.carbonEmission.takeIf {
            it != null &&
                    it.tonnes != null &&
                    it.homesPowered != null &&
                    it.treesPlanted != null &&
                    it.plasticBags != null &&
                    it.url != null
        }?.let {
            CarbonEmissionEnterpriseModel(
                tonnes = it.tonnes!!.toDouble(),
                homesPowered = it.homesPowered!!.toDouble(),
                treesPlanted = it.treesPlanted!!.toDouble(),
                plasticBags = it.plasticBags!!.toDouble(),
                url = it.url!!
            )
        }
        val placeId = hotelData.placeId
        val cylafenId = hotelData.cylafen
            ?.cylafenId
        val cylafenCategory = hotelData.cylafen
            ?.category
        val topDestinationCityId = hotelData.topDestinationData
            ?.topDestinationCityId

        return HotelEnterpriseModel(
            name = name,
            address = address,
            coordinate = coordinate,
            description = description,
            stars = stars,
            twitter = twitter,
            facebook = facebook,
            phoneNumber = phoneNumber,
            website = website,
            mail = mail,
            itemId = itemId,
            isPreferred = isPreferred,
            photoResults = photoResults,
            amenities = amenities,
            carbonEmission = carbonEmission,
            placeId = placeId,
            cylafenId = cylafenId,
            cylafenCategory = cylafenCategory,
            topDestinationCityId = topDestinationCityId

        )
    }

    /**
     * Returns the negotiated amenities. Null when the parent lacks heading or body, when content
     * is null or empty, or when no negotiated entry has both heading and body.
     */
    fun createAmenities(
        amenities: HotelResponse.Data2.Amenities?
    ): AmenitiesEnterpriseModel? {
        return amenities
            ?.takeIf { it.heading != null && it.body != null }
            ?.let { amenity ->
                amenity.content
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Keeps only content with isNegotiated == true. This is the opposite of
                        // the filter in createHotel, so each content entry ends up in exactly one
                        // of the two amenity models. Entries with a null flag go to the hotel.
                        it
                            .filter { content -> content?.isNegotiated == true }
                            .mapNotNull { contentModel ->
                                if (contentModel?.heading != null && contentModel.body != null) {
                                    AmenitiesEnterpriseModel.AmenityEnterpriseModel(
                                        heading = contentModel.heading,
                                        body = contentModel.body,
                                        iconColor = contentModel.iconColor,
                                        iconChar = contentModel.iconCharacter,
                                        iconLink = contentModel.iconLink
                                    )
                                } else {
                                    null
                                }
                            }
                            .let {
                                AmenitiesEnterpriseModel(
                                    header = amenity.heading,
                                    body = amenity.body,
                                    amenities = it
                                )
                            }.takeIf { it.amenities.isNullOrEmpty().not() }
                    }
            }
    }
}
