/*
 * Pairs an optional title and body with a required list of nested amenity entries.
 */
package com.ixsatix.travel.enterprise.model

data class AmenitiesEnterpriseModel(
    val title: String?,
    val body: String?,
    val amenities: List<AmenityEnterpriseModel>) {

    /**
     * Each amenity needs a title, while its body, icon and image fields may be null.
     */
    data class AmenityEnterpriseModel(
        val title: String,
        val body: String?,
        val iconColor: String?,
        val iconCharacter: String?,
        val imageUrl: String?)
}
