/*
 * Gson-mapped image element with a URL, an alignment string and its width as an integer
 * percentage.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class ImageElement(
    @SerializedName("type") override val type: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("widthPercentage") val widthPercentage: Int?
) : Element
