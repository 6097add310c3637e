/*
 * Completes a two-list callback with the held suggestions and the recent locations, each turned
 * into a place id suggestion from its place id, main text and secondary text. On error the message
 * is logged at debug level and an empty recent list is passed, so the callback runs either way.
 */
package app.location.search

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.presentation.PlaceSuggestion
import recentlocation.RecentLocationItem

class SuggestionsCallback(
        val callback: (List<PlaceSuggestion>, List<PlaceSuggestion>) -> Unit,
        val suggestions: List<PlaceSuggestion>
)
    : ResultCallback2<List<RecentLocationItem>>()
{
    override fun onError(e: Throwable)
    {
        app.logging.Logger2.debug(e.message)
        callback(suggestions, emptyList())
    }

    override fun onSuccess(recentLocations: List<RecentLocationItem>)
    {
        recentLocations.map { PlaceSuggestion.PlaceIdSuggestion(it.placeId, it.mainText, it.secondaryText) }.let { callback(suggestions, it) }
    }
}
