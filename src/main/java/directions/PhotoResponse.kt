/*
 * Holds one photo's pixel height and width, reference string and attribution list, all nullable.
 */
package directions


import com.google.gson.annotations.SerializedName
data class PhotoResponse(
    @SerializedName("html_attributions")
    val htmlAttributions: List<Any?>?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("photo_reference")
    val photoReference: String?
)
