/*
 * Maps each navigation UI event to an AnalyticsProviderEvent under the HeaderVisible feature on
 * the Main screen. Only name and engagement vary with the event. Form and relation come out the
 * same for all three events.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.timeline7.UiEvent
import javax.inject.Inject

class CommandMapper @Inject constructor() {

    fun mapCommand(event: UiEvent.NavigationEvent) = AnalyticsProviderEvent(
        feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
        name = when (event) {
            UiEvent.NavigationEvent.BookingCancelledEvent -> Name.AddToTimeline
            UiEvent.NavigationEvent.BookingEditedEvent -> Name.AddToTimeline
            UiEvent.NavigationEvent.Back -> Name.Back
        },
        screen = Screen.Main,
        engagement = when (event) {
            // Both booking events share the AddToTimeline name, so only engagement tells them
            // apart: cancelled gives Back and edited gives Refresh. The Back event also gets
            // Refresh.
            UiEvent.NavigationEvent.BookingCancelledEvent -> AnalyticsProviderEvent.ScreenAction.Back
            UiEvent.NavigationEvent.BookingEditedEvent -> AnalyticsProviderEvent.ScreenAction.Refresh
            UiEvent.NavigationEvent.Back -> AnalyticsProviderEvent.ScreenAction.Refresh
        },
        form = when (event) {
            UiEvent.NavigationEvent.BookingCancelledEvent -> Form.StateFooter
            UiEvent.NavigationEvent.BookingEditedEvent -> Form.StateFooter
            UiEvent.NavigationEvent.Back -> Form.StateFooter
        },
        relation = when (event) {
            // Relation is still matched per event, so a new subtype needs a case in all four
            // whens, even where every branch gives the same value.
            UiEvent.NavigationEvent.BookingCancelledEvent -> Relation.None
            UiEvent.NavigationEvent.BookingEditedEvent -> Relation.None
            UiEvent.NavigationEvent.Back -> Relation.None
        },
    )
}
