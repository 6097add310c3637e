/*
 * Translates each list UI event into an analytics event whose feature is Route and location is
 * StateFooter in every branch, leaving screen to the constructor default. Cases come in pairs that
 * share a name (List, Detail, Tab and Route in turn), and the first of each pair gets action None
 * while the second gets Open.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

class ErrorStateMapper @Inject constructor() {

    fun map(event: UiEvent.ListEvent): AnalyticsProviderEvent {
        // There is no else branch, so adding a ListEvent case stops this from compiling until it
        // gets a branch. Its name and action then have to be chosen by hand to fit the pairing.
        return when (event) {
            // The action follows the event's position in its pair rather than its wording:
            // ListOpened yields None and ListClosed yields Open.
            UiEvent.ListEvent.ListOpened -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.List,
                action = AnalyticsProviderEvent.ScreenAction.None,
                relation = AnalyticsProviderEvent.Relation.Sorted
            )

            UiEvent.ListEvent.ListClosed -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.List,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                relation = AnalyticsProviderEvent.Relation.Sorted
            )

            // Filter and sort changes share name Detail, so the two can be told apart only by
            // action: None for a filter and Open for a sort.
            UiEvent.ListEvent.ListFilterApplied -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.Detail,
                action = AnalyticsProviderEvent.ScreenAction.None,
                relation = AnalyticsProviderEvent.Relation.Sorted
            )

            UiEvent.ListEvent.ListSortChanged -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.Detail,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                relation = AnalyticsProviderEvent.Relation.Sorted
            )

            // Empty and error states both report name Tab, with None for the empty state and Open
            // for the error state.
            UiEvent.ListEvent.ListEmptyShown -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.Tab,
                action = AnalyticsProviderEvent.ScreenAction.None,
                relation = AnalyticsProviderEvent.Relation.Sorted
            )

            UiEvent.ListEvent.ListErrorShown -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.Tab,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                relation = AnalyticsProviderEvent.Relation.Sorted
            )

            // The Route pair omits relation, so page loads and swipes take whatever default the
            // AnalyticsProviderEvent constructor declares, while the six branches above all set
            // Sorted.
            UiEvent.ListEvent.ListPageLoaded -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.Route,
                action = AnalyticsProviderEvent.ScreenAction.None
            )

            UiEvent.ListEvent.ListItemSwiped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.Route,
                location = AnalyticsProviderEvent.Form.StateFooter,
                name = AnalyticsProviderEvent.Name.Route,
                action = AnalyticsProviderEvent.ScreenAction.Open
            )
        }
    }


}
