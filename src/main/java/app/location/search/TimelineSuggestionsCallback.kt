/*
 * Last step of the RecentSearchesCallback chain: passes the held suggestions, the presenter's
 * permission flag and both lists to showTimelineList.
 */
package app.location.search

import app.presentation.PlaceSuggestion
import kotlin.jvm.internal.Lambda

class TimelineSuggestionsCallback(val presenter: PrireTroLocationSearchPresenter, val suggestions: List<PlaceSuggestion>) : Lambda<Unit>(2), (List<PlaceSuggestion>, List<PlaceSuggestion>) -> Unit
{
    override operator fun invoke(timelineSuggestions: List<PlaceSuggestion>, recentSearches: List<PlaceSuggestion>)
    {
        presenter.view.showTimelineList(suggestions, presenter.locationPermissionGranted, timelineSuggestions, recentSearches)
    }
}
