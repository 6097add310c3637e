/*
 * Immutable holder for autocomplete predictions, each pairing a description and place id with
 * split display text.
 */
package app.places.search

/**
 * Results of querying place autocomplete suggestions.
 */
data class PlaceAutocomplete(
        val predictions: List<Prediction>
) {
  data class Prediction(
          val description: String,
          val placeId: String,
          val structuredFormatting: StructuredFormatting
  ) {
    /**
     * Only the main text is required; the secondary text may be null.
     */
    data class StructuredFormatting(
            val mainText: String,
            val secondaryText: String?
    )
  }
}
