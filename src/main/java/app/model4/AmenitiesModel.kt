package app.model4

/**
 * A titled group of amenities, kept in the order given.
 */
data class AmenitiesModel(
    val title: String?,
    val body: String?,
    val amenities: List<Amenity>
) {
    /**
     * Only title is required; body, icon colour and image may be absent.
     */
    data class Amenity(
        val title: String,
        val body: String?,
        val iconColor: String?,
        val imageUrl: String?
    )
}
