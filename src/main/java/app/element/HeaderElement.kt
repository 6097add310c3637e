/*
 * Gson-mapped header element with an image URL, label text and a label colour string.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class HeaderElement(
    @SerializedName("imageUrl")val imageUrl: String?,
    @SerializedName("labelText")val labelText: String?,
    @SerializedName("labelColor")val labelColor: String?,
    @SerializedName("type") override val type: String?
) : Element
