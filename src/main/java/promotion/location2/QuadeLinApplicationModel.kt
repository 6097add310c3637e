/*
 * Immutable model of a place with an id, a LocationType category, a name, an address and a
 * coordinate. Contact details, photos, description and amenities may be null; photoUrls can be
 * either null or empty.
 */
package promotion.location2

import app.model4.AddressApplicationModel as Address
import app.model4.AmenitiesModel
import app.model4.Coordinate2 as Coordinate

data class QuadeLinApplicationModel(
    val id: String,
    val type: LocationType,
    val name: String,
    val address: Address,
    val phone: String?,
    val website: String?,
    val photoUrls: List<String>?,
    val coordinate: Coordinate,
    val description: String?,
    val amenities: AmenitiesModel?
) {
    enum class LocationType {
        Office,
        Hotel,
        Restaurant,
        ShoppingMall,
        Gym,
        TouristAttraction
    }
}
