/*
 * Gson-mapped paragraph element: its text plus font colour, integer font size, alignment string
 * and a data type string.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class ParagraphElement(
    @SerializedName("fontColor") val fontColor: String?,
    @SerializedName("fontSize") val fontSize: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("textAlignment") val textAlignment: String?,
    @SerializedName("dataType") val dataType: String?,
    @SerializedName("type") override val type: String?
) : Element
