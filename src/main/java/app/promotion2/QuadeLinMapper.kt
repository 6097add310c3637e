/*
 * Turns one QuadeLinResponse location into a QuadeLinEnterpriseModel, or null when it can't be
 * used. Address, id, type, name, latitude and longitude are required; the type string goes through
 * QuadeLinTypeMapper, where an unknown string also counts as missing. Amenities are cleaned by
 * mapAmenities and become null rather than failing the location. All failures inside map, from
 * requireNotNull or from converting the coordinates, are caught and turned into null.
 */
package app.promotion2

import app.element.QuadeLinResponse
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class QuadeLinMapper @Inject constructor(private val typeMapper: QuadeLinTypeMapper) : Mapper<QuadeLinResponse, QuadeLinEnterpriseModel?> {

    /**
     * Keeps an amenities block only when it has a heading, a body and content; entries without
     * their own heading are dropped, and body, icon and image may stay null.
     */
    private fun mapAmenities(amenities: QuadeLinResponse.Amenities): AmenitiesEnterpriseModel? {
        return if (amenities.heading == null || amenities.body == null || amenities.content.isNullOrEmpty()) {
            null
        } else {
            val enterpriseModel = AmenitiesEnterpriseModel(title = amenities.heading,
                    body = amenities.body,
                    amenities = amenities.content
                            .mapNotNull {
                                if (it.heading == null) {
                                    null
                                } else {
                                    AmenitiesEnterpriseModel.AmenityEnterpriseModel(title = it.heading,
                                            body = it.body,
                                            iconColor = it.iconColor,
                                            iconCharacter = it.iconCharacter,
                                            imageUrl = it.iconLink)
                                }
                            })
            // For example, content with two entries that both lack a heading maps to an empty
            // list, so the block is discarded as if it had no content.
            if (enterpriseModel.amenities.isNullOrEmpty()) {
                null
            } else {
                enterpriseModel
            }
        }
    }

    override fun map(remoteModel: QuadeLinResponse): QuadeLinEnterpriseModel? {
        return try {
            // The address is checked up front so a location without one is rejected, even though
            // the line below reads it with a safe call.
            requireNotNull(remoteModel.address)
            // In addressLine1 the two-character sequence backslash-n from the response is replaced
            // by the platform line separator, so "Floor 2\nMain St" becomes two lines; if that
            // system property is null, addressLine1 is null.
            QuadeLinEnterpriseModel(id = requireNotNull(remoteModel.id),
                    type = requireNotNull(typeMapper.map(remoteModel.type)),
                    name = requireNotNull(remoteModel.name),
                    address = AddressEnterpriseModel(addressLine1 = System.getProperty("line.separator")?.let { remoteModel.address?.replace("\\n", it) ?: "" },
                            city = remoteModel.city,
                            country = remoteModel.country,
                            countryCode = null,
                            stateCode = null,
                            name = remoteModel.name,
                            addressLine2 = null,
                            postalCode = remoteModel.postalCode
                    ),
                    coordinate = CoordinateEnterpriseModel(latitude = requireNotNull(remoteModel.latitude).toDouble(),
                            longitude = requireNotNull(remoteModel.longitude).toDouble()),
                    phone = remoteModel.phoneNumber,
                    website = remoteModel.website,
                    photoUrls = remoteModel.images ?: emptyList(),
                    description = remoteModel.description,
                    amenities = remoteModel.amenities?.let { mapAmenities(it) })
        } catch (ex: Exception) {
            // Callers get null instead of an exception for any missing required field or failed
            // conversion.
            null
        }
    }
}
