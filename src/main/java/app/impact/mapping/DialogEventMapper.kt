/*
 * Maps each dialog UI event to an analytics event on the Edit screen with an empty name. The two
 * branches share feature, relation and location and differ only in action: None for Automatic and
 * Open for Cancelled.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

class DialogEventMapper @Inject constructor() {
    fun map(event: UiEvent.DialogEvent): AnalyticsProviderEvent {
        // Both branches share these three values, so changing one here changes every dialog event
        // at once.
        val feature = AnalyticsProviderEvent.Feature2.HeaderVisible
        val relation = AnalyticsProviderEvent.Relation.Empty
        val form = AnalyticsProviderEvent.Form.StateFooter

        return when (event) {
            UiEvent.DialogEvent.Automatic -> AnalyticsProviderEvent(
                feature = feature,
                name = AnalyticsProviderEvent.Name.Empty,
                action = AnalyticsProviderEvent.ScreenAction.None,
                screen = AnalyticsProviderEvent.Screen.Edit,
                location = form,
                relation = relation
            )

            UiEvent.DialogEvent.Cancelled -> AnalyticsProviderEvent(
                feature = feature,
                name = AnalyticsProviderEvent.Name.Empty,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Edit,
                location = form,
                relation = relation
            )
        }
    }
}
