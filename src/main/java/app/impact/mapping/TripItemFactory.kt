package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Action
import app.analytics2.AnalyticsProviderEvent.Context
import app.analytics2.AnalyticsProviderEvent.Feature
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * Builds analytics events for the explore open and close UI events. It has no dependencies.
 */
class TripItemFactory @Inject constructor() {

    /**
     * All four events share feature Computed, relation Explore, screen Timeline and context
     * Explore. Only the name and the engagement differ.
     */
    fun toTripItem(event: UiEvent.ExploreEvent): AnalyticsProviderEvent {
        val feature = Feature.Computed
        val relation = Relation.Explore
        val screen = Screen.Timeline
        // This when has no else branch, so a new ExploreEvent case will not compile until it is
        // mapped here.
        return when (event) {
            // Primary and Secondary each map to an Open and Close pair. For example,
            // SecondaryClosed gives name Secondary with Action.Close.
            UiEvent.ExploreEvent.PrimaryOpened -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Primary,
                engagement = Action.Open,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
            UiEvent.ExploreEvent.PrimaryClosed -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Primary,
                engagement = Action.Close,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
            UiEvent.ExploreEvent.SecondaryOpened -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Secondary,
                engagement = Action.Open,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
            UiEvent.ExploreEvent.SecondaryClosed -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Secondary,
                engagement = Action.Close,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
        }
    }

}
