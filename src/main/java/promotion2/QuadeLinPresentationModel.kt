/*
 * Immutable presentation model of a location with required id, name, address and coordinate,
 * optional contact details, photos, description and amenities, and a type from a closed hierarchy.
 */
package promotion2

import app.presentation.AddressPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CoordinatePresentationModel

data class QuadeLinPresentationModel(
    val id: String,
    val type: LocationType,
    val name: String,
    val address: AddressPresentationModel,
    val phone: String?,
    val website: String?,
    val photoUrls: List<String>?,
    val coordinate: CoordinatePresentationModel,
    val description: String?,
    val amenities: AmenitiesPresentationModel?
) {
    /**
     * Sealed, so a when over it can be exhaustive: Pin, Region or one of four Shape kinds.
     */
    sealed class LocationType {
        object Pin : LocationType()
        sealed class Shape : LocationType() {
            object Circle : Shape()
            object Polygon : Shape()
            object Square : Shape()
            object Line : Shape()
        }

        object Region : LocationType()
    }
}
