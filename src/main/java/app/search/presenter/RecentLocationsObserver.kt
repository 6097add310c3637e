package app.search.presenter

import app.presentation.PlaceSuggestion
import app.places.search.PlaceAutocomplete
import io.reactivex.observers.DisposableSingleObserver

/**
 * A [RecentLocationsObserver] is a [DisposableSingleObserver] that observes the results of a [GetPlaceAutocompleteUseCase].
 *
 * @param onResult The callback to invoke when the result is available.
 */
internal class RecentLocationsObserver(
    private val onResult: (List<PlaceSuggestion>) -> Unit
) : DisposableSingleObserver<PlaceAutocomplete>() {

    /**
     * Map the [PlaceAutocomplete] to a list of [PlaceSuggestion] and invoke [onResult] with the list.
     *
     * @param result The result to map.
     */
    override fun onSuccess(result: PlaceAutocomplete) {
        // Each autocomplete prediction becomes a place-ID suggestion built from its structured
        // main and secondary text, so it can later be resolved to coordinates.
        this.onResult(result.predictions.map {
            PlaceSuggestion.PlaceIdSuggestion(it.placeId, it.structuredFormatting.mainText, it.structuredFormatting.secondaryText)
        })
    }

    /**
     * Errors are dropped, so the view keeps whatever list it showed before.
     */
    override fun onError(e: Throwable) {
        // do nothing.
    }
}
