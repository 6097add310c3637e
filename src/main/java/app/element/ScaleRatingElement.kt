/*
 * Gson model of a scale rating Element: a type plus a list of rating scales.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class ScaleRatingElement(
        @SerializedName("type") override val type: String?,
        @SerializedName("ratingScales") val ratingScales: List<RatingScale>?
): Element {
    /**
     * Each scale pairs a category with start and end colors, a font style and a range, all
     * unparsed strings.
     */
    data class RatingScale(
            @SerializedName("category") val category: String?,
            @SerializedName("colorEnd") val colorEnd: String?,
            @SerializedName("colorStart") val colorStart: String?,
            @SerializedName("fontStyle") val fontStyle: String?,
            @SerializedName("range") val range: String?
    )
}
