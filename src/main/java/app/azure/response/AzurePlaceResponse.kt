package app.azure.response

import dl.c

/**
 * Latitude, longitude and rating are strings, so callers must parse them and cope with non-numeric
 * text. Every field is nullable; private fields still count in equals and toString.
 */
data class AzurePlaceResponse(
    @c("addressLine1")
    val addressLine1: String?,
    @c("addressLine2")
    val addressLine2: String?,
    @c("category")
    private val category: String?,
    @c("city")
    val city: String?,
    @c("country")
    val country: String?,
    @c("createdAt")
    private val createdAt: String?,
    @c("deleted")
    private val deleted: Boolean?,
    @c("filterId")
    private val filterId: String?,
    @c("id")
    val id: String?,
    @c("latitude")
    val latitude: String?,
    @c("longitude")
    val longitude: String?,
    @c("name")
    val name: String?,
    @c("phone")
    val phone: String?,
    @c("postalCode")
    val postalCode: String?,
    @c("rating")
    val rating: String?,
    @c("summary")
    val summary: String?,
    @c("updatedAt")
    private val updatedAt: String?,
    @c("version")
    private val version: String?,
    @c("visitingHours")
    private val visitingHours: String?,
    @c("website")
    val website: String?
)
