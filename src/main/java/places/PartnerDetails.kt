package places

import dl.c

/**
 * Every property is nullable with no default, so each constructor call passes all nine values,
 * null included.
 */
data class PartnerDetails(
    @c("alliance")
    val alliance: String?,
    @c("benefits")
    val benefits: List<Any>?,
    @c("iata")
    val iata: String?,
    @c("icao")
    val icao: String?,
    @c("id")
    val id: String?,
    @c("image")
    val image: Image?,
    @c("links")
    val links: Links?,
    @c("name")
    val name: String?,
    @c("reviews")
    val reviews: List<CarRentalDropOffViewModelMapper>?
) {
    /**
     * Distinct type from Place.Image despite identical shape; the two are not interchangeable.
     */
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
}
