/*
 * A titled block of amenities for display; each nested Amenity needs a title, other fields are
 * optional.
 */
package app.presentation

data class AmenitiesPresentationModel(
    val title: String?,
    val body: String?,
    val amenities: List<Amenity>
) {
    data class Amenity(
        val title: String,
        val body: String?,
        val iconColor: String?,
        val imageUrl: String?
    )
}
