/*
 * Maps the two add-to-timeline detail states into analytics events with feature HeaderVisible,
 * location StateFooter and an empty name. The event's placeType.placeType value fills both the
 * Detail screen and the Item relation.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

class EventStateMapper @Inject constructor() {
    fun map(event: UiEvent.DetailState): AnalyticsProviderEvent {
        val feature = AnalyticsProviderEvent.Feature2.HeaderVisible
        val form = AnalyticsProviderEvent.Form.StateFooter

          // Both subtypes are matched with is because each carries placeType. Shown gives action
          // None and Tapped gives Open, and nothing else differs, so a change to any shared
          // argument has to be made in both branches.
          return when (event) {
            is UiEvent.DetailState.AddToTimelineShown -> AnalyticsProviderEvent(
                feature = feature,
                name = AnalyticsProviderEvent.Name.Empty,
                action = AnalyticsProviderEvent.ScreenAction.None,
                screen = AnalyticsProviderEvent.Screen.Detail(place = event.placeType.placeType),
                location = form,
                relation = AnalyticsProviderEvent.Relation.Item(item = event.placeType.placeType)
            )
            is UiEvent.DetailState.AddToTimelineTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = AnalyticsProviderEvent.Name.Empty,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                screen = AnalyticsProviderEvent.Screen.Detail(place = event.placeType.placeType),
                location = form,
                relation = AnalyticsProviderEvent.Relation.Item(item = event.placeType.placeType)
            )
        }
    }
}
