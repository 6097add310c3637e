package places

import dl.c

/**
 * Every property is nullable with no default, so all seventeen must be passed; equality compares
 * every one, including both review lists and counts.
 */
data class PlaceDetails(
    @c("address")
    val address: String?,
    @c("average_rating")
    val averageRating: Int?,
    @c("category")
    val category: String?,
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
    @c("reviews")
    val reviews: List<CarRentalDropOffViewModelMapper>?,
    @c("reviews_count")
    val reviewsCount: Int?,
    @c("reviews_count_with_rating")
    val reviewsCountWithRating: Int?,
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
     * Separate from Place.Location despite matching fields, so converting between them means
     * copying latitude and longitude.
     */
    data class Location(
        @c("latitude")
        val latitude: Double?,
        @c("longitude")
        val longitude: Double?
    )
}
