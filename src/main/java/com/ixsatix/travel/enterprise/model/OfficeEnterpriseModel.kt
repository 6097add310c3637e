/*
 * Holds one office's details as an immutable data class whose equality compares every field; only
 * name and coordinate are required.
 */
package com.ixsatix.travel.enterprise.model

data class OfficeEnterpriseModel(
    val name: String,
    val category: String?,
    val rating: Double?,
    val summary: String?,
    val phone: String?,
    val website: String?,
    val visitingHours: String?,
    val copyright: String?,
    val externalId: String?,
    val externalUrl: String?,
    val address: AddressEnterpriseModel?,
    val coordinate: CoordinateEnterpriseModel,
    val photoUrls: List<String>?,
    val filterId: String?,
    val filterIconUrl: String?,
    val filterColorString: String?,
    val descriptionText: String?
)
