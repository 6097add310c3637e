package app.places.search

import app.model4.AddressApplicationModel
import app.model4.AmenitiesModel
import org.joda.time.LocalDateTime

/**
 * A place with its point and details. Details a source does not supply stay null; photoUrls and
 * reviews are empty rather than null.
 */
data class PlaceApplicationModel(
    val point: PlacePoint,
    val externalId: String?,
    val phone: String?,
    val website: String?,
    val address: AddressApplicationModel?,
    val summary: String?,
    val isOpenNow: Boolean?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val descriptionText: String?,
    val photoUrls: List<String>,
    val reviews: List<PlaceReview>,
    val amenities: AmenitiesModel?
) {
    data class PlaceReview(
        val authorName: String?,
        val authorUrl: String?,
        val language: String?,
        val profilePicUrl: String?,
        val rating: Int?,
        val relativeTimeDescription: String?,
        val text: String?,
        val time: LocalDateTime?
    )
}
