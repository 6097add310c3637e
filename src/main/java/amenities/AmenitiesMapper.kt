package amenities

import app.presentation.AmenitiesPresentationModel
import com.ixsatix.travel.mobileui.details.hotel.model.AmenitiesViewModel
import javax.inject.Inject

/**
 * Maps between the hotel amenities view model and its presentation model, keeping the amenity list
 * in order.
 */
class AmenitiesMapper @Inject constructor() {

    fun toDto(model: AmenitiesViewModel): AmenitiesPresentationModel {
        val title = model.title
        val body = model.body
        val amenities = model.amenities.map {
            AmenitiesPresentationModel.Amenity(it.title, it.body, it.iconColor, it.imageUrl)
        }

        return AmenitiesPresentationModel(title, body, amenities)
    }

    fun toViewModel(presentationModel: AmenitiesPresentationModel): AmenitiesViewModel {
        // Null title and body become empty strings. Each amenity's third field is set to null and
        // its last to false, so these values do not survive a round trip.
        val title = presentationModel.title.orEmpty()
        val body = presentationModel.body.orEmpty()
        val amenities = presentationModel.amenities.map {
            AmenitiesViewModel.Amenity(it.title, it.body.orEmpty(), null, it.iconColor, it.imageUrl, false)
        }

        return AmenitiesViewModel(title, body, amenities)
    }
}
