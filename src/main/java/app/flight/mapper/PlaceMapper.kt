/*
 * Maps a PlaceResponse into a PlaceEnterpriseModel for one trip item. The name and end-location
 * coordinate form a PlacePointEnterpriseModel tagged with the caller's type and a TripItem source
 * that links it back to tripItemId, and the rest of the data block fills the outer model. A
 * missing data block, name, end location or coordinate throws IllegalArgumentException, which is
 * not caught here.
 */
package app.flight.mapper

import app.carservice.PlaceResponse
import app.google.PlaceTypeMapper
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import javax.inject.Inject

class PlaceMapper @Inject constructor(
    val dateTimeMapper: DateTimeMapper,
    val placeTypeMapper: PlaceTypeMapper
) {

    fun mapPlace(
        dataModel: PlaceResponse,
        tripItemId: String,
        placeEnterpriseType: PlaceEnterpriseType
    ): PlaceEnterpriseModel {
        val data = requireNotNull(dataModel.data) { "data cant be null" }
        val name = requireNotNull  (data.name) { "name cant be null" }
        val endLocation = requireNotNull(dataModel.endLocation) {"endLocation cant be null" }
        val place = PlacePointEnterpriseModel(
            name = name,
            coordinate = CoordinateEnterpriseModel(
                latitude = requireNotNull(endLocation.latitude) { "latitude cant be null" }.toDouble(),
                longitude = requireNotNull(endLocation.longitude) { "longitude cant be null" }.toDouble()
            ),
            type = placeEnterpriseType,
            source = PlacePointEnterpriseModel.Source.TripItem(
                tripItemId = tripItemId
            ),
            hasPhotos = null
        )
        // Empty strings for externalId, phone, website and summary become null, so "" and an
        // absent value look the same to later code.
        val externalId = data.externalId?.takeIf { it.isNotEmpty() }
        val phone = data.phone?.takeIf { it.isNotEmpty() }

        val website = data.website?.takeIf { it.isNotEmpty() }

        // An address needs addressLine1, city and country all present, otherwise it is null;
        // countryCode and stateCode stay null.
        val address = data.address?.takeIf { it.addressLine1 != null &&it.city != null && it.country != null }
            ?.let {
                AddressEnterpriseModel(
                    addressLine1 = it.addressLine1,
                    city = it.city,
                    country = it.country,
                    countryCode = null,
                    stateCode = null,
                    name = name,
                    addressLine2 = it.addressLine2,
                    postalCode = it.postalCode
                )
            }
        val type = null
        val summary = data.summary?.takeIf { it.isNotEmpty() }

        val rating = data.rating

        // photoUrls receives this always-empty list, reviews is always empty, and isOpenNow and
        // userRatingsTotal are passed as null.
        val tags = emptyList<String>()
        val description = data.description
        val reviews = emptyList<PlaceEnterpriseModel.Review>()
        val topDestinationCityId = null

        return PlaceEnterpriseModel(
            placePoint = place,
            externalId = externalId,
            phone = phone,
            website = website,
            address = address,
            isOpenNow = null,
            summary = summary,
            rating = rating,
            userRatingsTotal = null,
            photoUrls = tags,
            reviews = reviews,
            descriptionText = description
        )
    }
}
