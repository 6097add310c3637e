/*
 * Converts an amenities section, made of a title, a body and a list of amenities, between the
 * enterprise and application models in both directions. Both methods rebuild each amenity inline,
 * copying its title, body, icon colour and image URL. List order is kept by map, and an empty list
 * maps to an empty list.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.AmenitiesModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import javax.inject.Inject

class AmenitiesMapper @Inject constructor() : ModelMapper<AmenitiesEnterpriseModel, AmenitiesModel> {

    /**
     * This mapper is set by field injection after construction, so it is unset until the injector
     * fills it, and reading it before then throws.
     */
    @Inject
    internal lateinit var amenityMapper: AmenityMapper

    override fun toApplicationModel(model: AmenitiesEnterpriseModel): AmenitiesModel {
        val title = model.title
        val body = model.body
        val amenities = model.amenities.map {
            // Fails early when the amenity mapper has not been injected
            amenityMapper
            AmenitiesModel.Amenity(
                title = it.title,
                body = it.body,
                iconColor = it.iconColor,
                imageUrl = it.imageUrl
            )
        }
        return AmenitiesModel(
            title = title,
            body = body,
            amenities = amenities
        )
    }

    /**
     * Application back to enterprise model. The application model has no icon character, so it
     * is sent as null.
     */
    override fun toEnterpriseModel(applicationModel: AmenitiesModel): AmenitiesEnterpriseModel =
        AmenitiesEnterpriseModel(
            title = applicationModel.title,
            body = applicationModel.body,
            amenities = applicationModel.amenities.map {
                // Only the four shared fields survive, so an enterprise icon character is lost on
                // a round trip through the application model.
                AmenitiesEnterpriseModel.AmenityEnterpriseModel(
                    title = it.title,
                    body = it.body,
                    iconColor = it.iconColor,
                    iconCharacter = null,
                    imageUrl = it.imageUrl
                )
            }
        )

}
