/*
 * Builds the presentation model for a place from its application model. The location type is
 * translated by a when, address, coordinate and amenities go through injected mappers, and the
 * other fields are copied unchanged.
 */
package app.place2

import promotion.location2.QuadeLinApplicationModel as PromotionLocationModel2
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.RouteMapper
import inject.providers.first.TripMapper
import javax.inject.Inject
import promotion2.QuadeLinPresentationModel as QuadeLinModel

class PlaceModelMapper @Inject constructor(
    private val addressMapper: TripMapper,
    private val coordinateMapper: CoordinateMapper,
    private val amenitiesMapper: RouteMapper
) : Mapper<QuadeLinModel, PromotionLocationModel2> {

    override fun map(applicationModel: PromotionLocationModel2): QuadeLinModel {
        // The when has no else branch, so every LocationType value must be listed. Office becomes
        // Region, Hotel becomes Pin, and the other four become Shape subtypes.
        val type = when (applicationModel.type) {
            PromotionLocationModel2.LocationType.Office -> QuadeLinModel.LocationType.Region
            PromotionLocationModel2.LocationType.Hotel -> QuadeLinModel.LocationType.Pin
            PromotionLocationModel2.LocationType.Restaurant -> QuadeLinModel.LocationType.Shape.Square
            PromotionLocationModel2.LocationType.ShoppingMall -> QuadeLinModel.LocationType.Shape.Circle
            PromotionLocationModel2.LocationType.Gym -> QuadeLinModel.LocationType.Shape.Polygon
            PromotionLocationModel2.LocationType.TouristAttraction -> QuadeLinModel.LocationType.Shape.Line
        }

        // Amenities that are null stay null without calling the mapper, while address and
        // coordinate are always passed to their mappers.
        return QuadeLinModel(
            id = applicationModel.id,
            type = type,
            name = applicationModel.name,
            address = addressMapper.toPresentation(applicationModel.address),
            phone = applicationModel.phone,
            website = applicationModel.website,
            photoUrls = applicationModel.photoUrls,
            coordinate = coordinateMapper.toPresentation(applicationModel.coordinate),
            description = applicationModel.description,
            amenities = applicationModel.amenities?.let { amenitiesMapper.toPresentation(it) }
        )
    }
}
