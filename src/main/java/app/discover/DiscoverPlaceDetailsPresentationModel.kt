/*
 * Carries the full details of one discovered place, including its source, contact data, opening
 * state, rating, photos, optional reviews and amenities.
 */
package app.discover

import app.presentation.AddressPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.LocalDateTime

/**
 * isOpenNow is a nullable Boolean, so it has three states: true, false or null; photoUrls cannot
 * be null, though it may be empty.
 */
data class DiscoverPlaceDetailsPresentationModel(
    val name: String,
    val coordinate: CoordinatePresentationModel,
    val discoverPlaceSource: DiscoverPlaceSource,
    val phone: String?,
    val website: String?,
    val address: AddressPresentationModel?,
    val formattedAddress: String?,
    val isOpenNow: Boolean?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val descriptionText: String?,
    val photoUrls: List<String>,
    val reviews: List<Review>?,
    val amenities: AmenitiesPresentationModel?
) {

    /**
     * Every field of a review is nullable, so a review may lack any of its author, rating, text or
     * time.
     */
    data class Review(
        val authorName: String?,
        val authorUrl: String?,
        val language: String?,
        val profilePhotoUrl: String?,
        val rating: Int?,
        val relativeTimeDescription: String?,
        val text: String?,
        val time: LocalDateTime?
    )
}
