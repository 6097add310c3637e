/*
 * A place suggestion with main text and optional secondary text, identified either by a coordinate
 * or by a place ID string.
 */
package app.presentation

sealed class PlaceSuggestion(val mainText: String, val secondaryText: String?) {

    class CoordinateSuggestion(
        val coordinate: CoordinatePresentationModel,
        mainText: String,
        secondaryText: String?
    ) : PlaceSuggestion(mainText, secondaryText)

    class PlaceIdSuggestion(
        val placeId: String,
        mainText: String,
        secondaryText: String?
    ) : PlaceSuggestion(mainText, secondaryText)

}
