/*
 * Gson model of a radial rating Element whose type, color, title, description and value all arrive
 * as nullable strings, value included.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class RadialRatingElement(
        @SerializedName("type") override val type: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("value") val value: String?
): Element
