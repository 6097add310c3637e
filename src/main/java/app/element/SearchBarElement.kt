/*
 * Gson model of a search bar Element with action, text and type as nullable strings.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class SearchBarElement(
    @SerializedName("action") val action: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") override val type: String?
): Element
