/*
 * Value type for a place keyed by id, with display text and optional frequency.
 */
package com.ixsatix.travel.enterprise.model

data class FrequentPlaceEnterpriseModel(
        val placeId: String,
        val description: String,
        val title: String,
        val subTitle: String?,
        val frequency: Int?
)
