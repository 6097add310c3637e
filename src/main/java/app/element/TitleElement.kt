/*
 * Holds a title's text plus a titleType string, which is kept separate from the element's own type
 * field.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class TitleElement(
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleType")
    val titleType: String?,
    @SerializedName("type")
    override val type: String?
) : Element
