/*
 * Builds an AmenitiesRequest from an enterprise model. The title and body are copied, and each
 * amenity becomes one Content entry.
 */
package app.requests

import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import mapping.ReverseMapper
import javax.inject.Inject

class AmenitiesRequestMapper @Inject constructor()
    : ReverseMapper<AmenitiesEnterpriseModel, AmenitiesRequest> {
    override fun reverseMap(enterpriseModel: AmenitiesEnterpriseModel): AmenitiesRequest {
        val title = enterpriseModel.title
        val body = enterpriseModel.body
        // Order, content list and image header stay at their null defaults. Every entry is sent
        // with isNegotiated set to false, whatever the source item holds.
        val amenities = enterpriseModel.amenities.map { item ->
            AmenitiesRequest.Content(
                heading = item.title,
                body = item.body,
                iconLink = item.imageUrl,
                iconCharacter = item.iconCharacter,
                iconColor = item.iconColor,
                isNegotiated = false
            )
        }

        return AmenitiesRequest(title, body, amenities)
    }
}
