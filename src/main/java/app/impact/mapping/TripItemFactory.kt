/*
 * Maps each UiEvent.ExploreEvent case to a fixed AnalyticsProviderEvent. The class is stateless
 * and injectable, and every result is built fresh from the case alone.
 */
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

class TripItemFactory @Inject constructor() {

    /**
     * Every branch shares feature Computed, relation Explore, screen Timeline and context Explore,
     * and only name and engagement differ. For example, ExploreDismissed yields name Secondary
     * with engagement Open.
     */
    fun toTripItem(event: UiEvent.ExploreEvent): AnalyticsProviderEvent {
        val feature = Feature.Computed
        val relation = Relation.Explore
        val screen = Screen.Timeline
        // A when used as a value with no else must match every ExploreEvent case, so a new case
        // breaks compilation here until it gets its branch. The four branches cover each pairing
        // of Primary or Secondary with Open or Close exactly once.
        return when (event) {
            // Primary is the add-flight button (Added when shown, ExploreSearched when tapped) and
            // Secondary the add-leg button (ExploreDismissed when shown, Cleared when tapped); shown
            // gives Action.Open and tapped Action.Close.
            UiEvent.ExploreEvent.Added -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Primary,
                engagement = Action.Open,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
            UiEvent.ExploreEvent.ExploreSearched -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Primary,
                engagement = Action.Close,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
            UiEvent.ExploreEvent.ExploreDismissed -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Secondary,
                engagement = Action.Open,
                context = Context.Explore,
                screen = screen,
                relation = relation,
            )
            UiEvent.ExploreEvent.Cleared -> AnalyticsProviderEvent(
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
