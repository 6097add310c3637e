package app.requests

import dl.c

data class AmenitiesRequest(
    @c("Heading")
    val heading: String?,
    @c("Body")
    val body: String?,
    @c("Content")
    val content: List<Content>?
) {
    /**
     * Order, Content and ImageHeader default to null and may be omitted. Every other field must be
     * passed, even if as null.
     */
    data class Content(
        @c("Order")
        val order: Int? = null,
        @c("Heading")
        val heading: String?,
        @c("Body")
        val body: String?,
        @c("Content")
        val content: List<String>? = null,
        @c("ImageHeader")
        val imageHeader: String? = null,
        @c("IconLink")
        val iconLink: String?,
        @c("IconCharacter")
        val iconCharacter: String?,
        @c("IconColor")
        val iconColor: String?,
        @c("IsNegotiated")
        val isNegotiated: Boolean?
    )
}
