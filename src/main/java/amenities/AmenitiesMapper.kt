/*
 * Converts amenities data between the view model and the presentation model in both directions,
 * and turns one presentation amenity into an InfoRow. toViewModel replaces a null title, body or
 * amenity body with an empty string. map picks the row type by which of image URL and body are
 * present.
 */
package amenities

import app.listitem.InfoRow
import app.presentation.AmenitiesPresentationModel
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.hotel.model.AmenitiesViewModel
import javax.inject.Inject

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
        val title = presentationModel.title.orEmpty()
        val body = presentationModel.body.orEmpty()
        val amenities = presentationModel.amenities.map {
            // The third and sixth arguments have no source in the presentation model, so they are
            // always null and false here, and toDto does not carry them back.
            AmenitiesViewModel.Amenity(it.title, it.body.orEmpty(), null, it.iconColor, it.imageUrl, false)
        }

        return AmenitiesViewModel(title, body, amenities)
    }

    /**
     * One amenity as a benefit row, by the rule of the hotel screen's lists: without an image it
     * gets a blank icon, without a body a title-only row.
     */
    fun map(amenity: AmenitiesPresentationModel.Amenity): InfoRow {
        val imageUrl = amenity.imageUrl
        val body = amenity.body
        return when {
            // isNullOrEmpty treats an empty URL like null, and this branch drops the body even
            // when one is present.
            imageUrl.isNullOrEmpty() -> InfoRow.IconResTitleRow(R.drawable.rm_icon_transparant, amenity.title)
            body.isNullOrEmpty() -> InfoRow.IconUrlTitleRow(imageUrl, amenity.title)
            else -> InfoRow.IconUrlTitleBodyRow(imageUrl, amenity.title, body)
        }
    }
}
