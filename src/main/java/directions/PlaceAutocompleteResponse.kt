package directions

data class PlaceAutocompleteResponse(
    @dl.c("predictions")
    val predictions: List<Prediction?>?,
    @dl.c("status")
    val status: String?
) {
    /**
     * structuredFormatting is the only non-nullable property in these responses. Every other field
     * may be null, including the predictions list.
     */
    data class Prediction(
        @dl.c("description")
        val description: String?,
        @dl.c("matched_substrings")
        val matchedSubstrings: List<Any?>?,
        @dl.c("place_id")
        val placeId: String?,
        @dl.c("reference")
        val reference: String?,
        @dl.c("terms")
        val terms: List<Any?>?,
        @dl.c("types")
        val types: List<String?>?,
        @dl.c("structured_formatting")
        val structuredFormatting: StructuredFormatting
    ) {
        /**
         * mainTextMatchedSubstrings is untyped, so its elements need a cast before use.
         */
        data class StructuredFormatting(
            @dl.c("main_text")
            val mainText: String?,
            @dl.c("main_text_matched_substrings")
            val mainTextMatchedSubstrings: List<Any?>?,
            @dl.c("secondary_text")
            val secondaryText: String?
        )
    }

}
