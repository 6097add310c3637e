/*
 * Takes recent searches and hands them to publishSuggestions along with a
 * TimelineSuggestionsCallback that holds the same suggestions, so the chain ends in
 * showTimelineList.
 */
package app.location.search

import app.presentation.PlaceSuggestion
import kotlin.jvm.internal.Lambda

class RecentSearchesCallback(val presenter: PrireTroLocationSearchPresenter, val suggestions: List<PlaceSuggestion>) : Lambda<Unit>(1), (List<PlaceSuggestion>) -> Unit
{
    override operator fun invoke(recentSearches: List<app.presentation.PlaceSuggestion>)
    {
        presenter.publishSuggestions(recentSearches, TimelineSuggestionsCallback(presenter, suggestions))
    }
}
