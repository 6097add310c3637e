/*
 * Maps each UiEvent.ButtonEvent case to one fixed AnalyticsProviderEvent. The injectable class
 * keeps no state, so each call builds a new event from the case alone.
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

class SimpleTripItemFactory @Inject constructor() {

    /**
     * Both cases share feature Computed, relation Button, screen Timeline, context Button and name
     * Primary. Alpha maps to Open and Acknowledged to Close.
     */
    fun toTripItem(event: UiEvent.ButtonEvent): AnalyticsProviderEvent {
        // These three values are the same for both cases, so they are set once. Name and context
        // are written out in each branch instead.
        val feature = Feature.Computed
        val relation = Relation.Button
        val screen = Screen.Timeline

        // The when is used as a value with no else, so it must cover every ButtonEvent case.
        // Adding a case fails compilation until a branch is added here.
        return when (event) {
            UiEvent.ButtonEvent.Alpha -> {
                AnalyticsProviderEvent(
                    feature = feature,
                    name = Name.Primary,
                    engagement = Action.Open,
                    context = Context.Button,
                    screen = screen,
                    relation = relation,
                )
            }

            UiEvent.ButtonEvent.Acknowledged -> {
                AnalyticsProviderEvent(
                    feature = feature,
                    name = Name.Primary,
                    engagement = Action.Close,
                    context = Context.Button,
                    screen = screen,
                    relation = relation,
                )
            }
        }
    }

}
