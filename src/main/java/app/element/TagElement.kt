/*
 * Carries a tag's text and color string as read from JSON, with every field nullable.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class TagElement(
    @SerializedName("color")
    val color: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    override val type: String?
) : Element
