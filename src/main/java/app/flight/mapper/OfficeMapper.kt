/*
 * Maps a PlaceResponse into an OfficeEnterpriseModel, taking the name, details and address from
 * its data block and the coordinate from its end location. Nothing is caught here, so a missing
 * data block, name, end location, latitude or longitude throws IllegalArgumentException to the
 * caller.
 */
package app.flight.mapper

import app.carservice.PlaceResponse
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.OfficeEnterpriseModel
import javax.inject.Inject

class OfficeMapper @Inject constructor(
    val dateTimeMapper: DateTimeMapper
) {

    fun mapOffice(
          dataModel: PlaceResponse
    ): OfficeEnterpriseModel {
        val data = requireNotNull(dataModel.data) { "data cant be null" }
        val name = requireNotNull(data.name) { "name cant be null" }
        val endLocation = requireNotNull(dataModel.endLocation) {"endLocation cant be null" }
        val category = data.category
        val rating = data.rating
        val summary = data.summary
        val phone = data.phone
        val website = data.website
        val visitingHours = data.visitingHours
        val placeId = null
        val externalId = data.externalId
        val isPreferred = null
        // An address needs addressLine1, city and country all present, otherwise it is null;
        // countryCode and stateCode are never set.
        val address =  data.address?.takeIf { it.addressLine1 != null &&it.city != null && it.country != null }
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
        val coordinate = CoordinateEnterpriseModel(
            latitude = requireNotNull(endLocation.latitude) { "latitude cant be null" }.toDouble(),
            longitude = requireNotNull(endLocation.longitude) { "longitude cant be null" }.toDouble())
        // photoUrls arrives as one comma-separated string: "a.jpg, b.jpg" becomes ["a.jpg",
        // "b.jpg"] after trimming. A null string gives a null list, and an empty string gives a
        // one-element list holding an empty string.
        val photosUrls = data.photoUrls?.split(",")?.map { it.trim().toString() }
        val filterIconUrl = data.filterIconUrl
        val filterColor = data.filterColor
        val description = data.description

        return OfficeEnterpriseModel(
            name = name ,
            category = category,
            rating = rating ,
            summary = summary ,
            phone = phone,
            website = website,
            visitingHours = visitingHours,
            copyright = null,
            externalId = externalId,
            externalUrl = placeId,
            address = address,
            coordinate = coordinate,
            photoUrls = photosUrls,
            filterId = isPreferred,
            filterIconUrl = filterIconUrl,
            filterColorString = filterColor,
            descriptionText = description
        )
    }
}
