package app.azure.response

import dl.c

/**
 * Every field is nullable; private ones stay hidden yet still count in equals, hashCode and
 * toString.
 */
data class AzureFilterResponse(
    @c("charCode")
    private val charCode: String?,
    @c("color")
    val color: String?,
    @c("createdAt")
    private val createdAt: String?,
    @c("deleted")
    private val deleted: Boolean?,
    @c("id")
    val id: String?,
    @c("imageURL")
    val imageURL: String?,
    @c("name")
    val name: String?,
    @c("sortOrder")
    val sortOrder: Int?,
    @c("updatedAt")
    private val updatedAt: String?,
    @c("version")
    private val version: String?
)
