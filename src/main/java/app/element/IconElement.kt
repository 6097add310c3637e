/*
 * Gson-mapped icon element that holds only an image URL and its type tag.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class IconElement(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("type") override val type: String?
) : Element
