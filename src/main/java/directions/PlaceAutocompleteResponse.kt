/*
 * Models an autocomplete JSON reply: a status and a list of predictions, each with description
 * text, a place id, type tags and formatting that separates a main text from a secondary text.
 */
package directions


import com.google.gson.annotations.SerializedName
data class PlaceAutocompleteResponse(
    @SerializedName("predictions")
    val predictions: List<Prediction?>?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * matchedSubstrings and terms are untyped lists, so their elements arrive as Gson's generic
     * maps and must be cast before fields are read.
     */
    data class Prediction(
        @SerializedName("description")
        val description: String?,
        @SerializedName("matched_substrings")
        val matchedSubstrings: List<Any?>?,
        @SerializedName("place_id")
        val placeId: String?,
        @SerializedName("reference")
        val reference: String?,
        @SerializedName("terms")
        val terms: List<Any?>?,
        @SerializedName("types")
        val types: List<String?>?,
        @SerializedName("structured_formatting")
        val structuredFormatting: StructuredFormatting
    ) {
        /**
         * Prediction declares this property non-null, unlike every other property in these
         * response classes.
         */
        data class StructuredFormatting(
            @SerializedName("main_text")
            val mainText: String?,
            @SerializedName("main_text_matched_substrings")
            val mainTextMatchedSubstrings: List<Any?>?,
            @SerializedName("secondary_text")
            val secondaryText: String?
        )
    }

}
