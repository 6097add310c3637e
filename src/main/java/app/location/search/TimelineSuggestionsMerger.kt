/*
 * Last step of the RecentSearchesMerger chain: passes the held suggestions, the presenter's
 * locationPermissionGranted value as read at call time, and both lists to showSuggestionsList.
 */
package app.location.search

import app.presentation.PlaceSuggestion
import kotlin.jvm.internal.Lambda

class TimelineSuggestionsMerger(val presenter: PrireTroLocationSearchPresenter, val suggestions: List<PlaceSuggestion>) : Lambda<Unit>(2), (List<app.presentation.PlaceSuggestion>, List<app.presentation.PlaceSuggestion>) -> Unit
{
    override operator fun invoke(timelineSuggestions: List<PlaceSuggestion>, recentSearches: List<PlaceSuggestion>)
    {
        presenter.view.showSuggestionsList(suggestions, presenter.locationPermissionGranted, timelineSuggestions, recentSearches)
    }
}
