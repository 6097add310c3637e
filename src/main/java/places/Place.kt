package places

import dl.c

/**
 * Data-class equality covers all fourteen properties, so two places sharing an id but differing in
 * distance compare unequal.
 */
data class Place(
    @c("address")
    val address: String?,
    @c("category")
    val category: String?,
    @c("distance")
    val distance: Double?,
    @c("id")
    val id: String?,
    @c("image")
    val image: Image?,
    @c("links")
    val links: Links?,
    @c("locale")
    val locale: Locale?,
    @c("location")
    val location: Location?,
    @c("opening_hours")
    val openingHours: List<String>?,
    @c("phone")
    val phone: String?,
    @c("title")
    val title: String?,
    @c("type")
    val type: String?,
    @c("vicinity")
    val vicinity: String?,
    @c("website")
    val website: String?
) {
    data class Image(
        @c("url")
        val url: String?
    )

    data class Links(
        @c("mobile")
        val mobile: String?,
        @c("web")
        val web: String?
    )

    /**
     * Latitude and longitude are nullable independently, so check both before using a location.
     */
    data class Location(
        @c("latitude")
        val latitude: Double?,
        @c("longitude")
        val longitude: Double?
    )
}
