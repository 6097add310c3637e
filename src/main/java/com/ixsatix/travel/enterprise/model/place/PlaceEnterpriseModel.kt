/*
 * Immutable place details: a required place point, nullable contact, address, rating and summary
 * fields, non-null lists of photo URLs and reviews, and a nested review record.
 */
package com.ixsatix.travel.enterprise.model.place

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import org.joda.time.LocalDateTime

data class PlaceEnterpriseModel(
    val placePoint: PlacePointEnterpriseModel,
    val externalId: String?,
    val phone: String?,
    val website: String?,
    val address: AddressEnterpriseModel?,
    val summary: String?,
    val isOpenNow: Boolean?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val photoUrls: List<String>,
    val reviews: List<Review>,
    val descriptionText: String?
) {

    /**
     * Every field is nullable, so any review attribute may be absent; time uses Joda
     * LocalDateTime, which carries no time zone.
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
