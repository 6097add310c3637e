/*
 * Turns each search UI event into an analytics event with feature Default and screen Results,
 * except CitizenShipItemTapped, which reports screen Citizenship. Plain events map to a fixed name
 * (Search, Results or Browse), with location StateHeader for the Search pair and Empty otherwise.
 * Tapped events carry data instead: a Query name built from the event's text and, for search
 * results, the placeId as city. Within each pair, action None marks one event and Open the other.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import util.ViewUtils
import javax.inject.Inject

class ResultStateMapper @Inject constructor() {
    /**
     * Without an else branch, every SearchEvent case must be listed here, so a new case fails
     * compilation until it is mapped.
     */
    fun map(event: UiEvent.SearchEvent): AnalyticsProviderEvent {
       // The is branches match subtypes that carry data. ToSearchResultTapped and
       // FromSearchResultTapped both pass event.city through ViewUtils.normalize into Name.Query
       // and send event.placeId as city; they differ only in relation, Filter versus Query.
       // CitizenShipItemTapped puts event.name into Name.Query as it is, with no city or relation.
       return when (event) {
            // Opening search reports Open and dismissing it reports None. Both sit in StateHeader,
            // unlike every other branch.
            UiEvent.SearchEvent.SearchOpened -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Search,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.StateHeader,
            )
            UiEvent.SearchEvent.SearchDismissed -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Search,
                action = AnalyticsProviderEvent.ScreenAction.None,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.StateHeader,
            )
            // Submitting reports None and showing results reports Open, both under name Results in
            // location Empty.
            UiEvent.SearchEvent.SearchSubmitted -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Results,
                action = AnalyticsProviderEvent.ScreenAction.None,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.Empty,
            )
            UiEvent.SearchEvent.SearchResultsShown -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Results,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.Empty,
            )
            is UiEvent.SearchEvent.ToSearchResultTapped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Query(value = ViewUtils.normalize(string =  event.city)),
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.StateFooter,
                relation = AnalyticsProviderEvent.Relation.Filter,
                city = event.placeId,
            )
            // Cleared gives None and Focused gives Open under name Browse. Like the other plain
            // events, they pass no relation or city, leaving those to the constructor defaults.
            UiEvent.SearchEvent.SearchCleared -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Browse,
                action = AnalyticsProviderEvent.ScreenAction.None,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.Empty,
            )
            UiEvent.SearchEvent.SearchFocused -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Browse,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.Empty,
            )
            is UiEvent.SearchEvent.FromSearchResultTapped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Query(value = ViewUtils.normalize(string =  event.city)),
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Results,
                location = AnalyticsProviderEvent.Form.StateFooter,
                relation = AnalyticsProviderEvent.Relation.Query,
                city = event.placeId,
            )
            is UiEvent.SearchEvent.CitizenShipItemTapped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Default,
                name = AnalyticsProviderEvent.Name.Query(value = event.name),
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Citizenship,
                location = AnalyticsProviderEvent.Form.StateFooter,
            )
        }
    }
}
