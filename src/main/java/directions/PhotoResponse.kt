package directions

/**
 * Height and width are both nullable, so check each before deriving a size or ratio.
 */
data class PhotoResponse(
    @dl.c("html_attributions")
    val htmlAttributions: List<Any?>?,
    @dl.c("height")
    val height: Int?,
    @dl.c("width")
    val width: Int?,
    @dl.c("photo_reference")
    val photoReference: String?
)
