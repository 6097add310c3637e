/*
 * Converts an AmenitiesModel into an AmenitiesPresentationModel, copying title and body and each
 * amenity in list order.
 */
package inject.providers.first

import app.model4.AmenitiesModel
import app.presentation.AmenitiesPresentationModel
import javax.inject.Inject

class RouteMapper @Inject constructor() : Mapper<AmenitiesPresentationModel, AmenitiesModel> {
  override fun map(applicationModel: AmenitiesModel): AmenitiesPresentationModel = with(applicationModel) {
    AmenitiesPresentationModel(
        title = title,
        body = body,
        amenities = amenities.map { amenity ->
          with(amenity) {
            // Inside with(amenity), title and body resolve to the amenity's own fields, which
            // shadow the outer model's fields of the same names.
            AmenitiesPresentationModel.Amenity(
                title = title,
                body = body,
                iconColor = iconColor,
                imageUrl = imageUrl
            )
          }
        }
    )
  }
}
