/*
 * Immutable autocomplete result holding a list of predictions, each with a description, a place
 * id, and main text split from optional secondary text.
 */
package com.ixsatix.travel.enterprise.model.place

data class PlaceAutocompleteEnterpriseModel(
    val predictions: List<Prediction>
) {

    data class Prediction(
        val description: String,
        val placeId: String,
        val structuredFormatting: StructuredFormatting
    ) {

        /**
         * Only the secondary part may be null; the main text is always present.
         */
        data class StructuredFormatting(
            val mainText: String,
            val secondaryText: String?
        )
    }
}
