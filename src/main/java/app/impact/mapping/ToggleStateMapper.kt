/*
 * Converts group-state UI events into analytics events under the HeaderVisible feature, always
 * with the StateFooter form and the Default relation. Name, action and screen each come from their
 * own when over the event: add-to-timeline events report Transport with a screen taken from
 * isOneWayTrain, while train-details events report Toggle with a null flag.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.timeline7.UiEvent
import javax.inject.Inject

class ToggleStateMapper @Inject constructor() {

    /**
     * Only an explicit false yields Off; true and null both yield On, so the train-details events,
     * which pass null, always report On.
     */
    fun toToggleState(toggle: Boolean?): Screen {
        return when(toggle) {
            false -> Screen.Off
            else -> Screen.On
        }
    }
    /**
     * Each of the three when expressions lists all four GroupState cases with no else branch, so a
     * new case has to be added to all three.
     */
    fun toFilterState(event: UiEvent.GroupState): AnalyticsProviderEvent =
        AnalyticsProviderEvent(
            feature = Feature2.HeaderVisible,
            name = when(event) {
                is UiEvent.GroupState.AddToTimelineShown -> Name.Transport
                is UiEvent.GroupState.AddToTimelineTapped -> Name.Transport
                UiEvent.GroupState.TrainDetailsClosedEvent -> Name.Toggle
                UiEvent.GroupState.TrainDetailsOpenedEvent -> Name.Toggle
            },
            screenAction = when(event) {
                is UiEvent.GroupState.AddToTimelineShown -> ScreenAction.Open
                is UiEvent.GroupState.AddToTimelineTapped -> ScreenAction.Close
                UiEvent.GroupState.TrainDetailsClosedEvent -> ScreenAction.Close
                UiEvent.GroupState.TrainDetailsOpenedEvent -> ScreenAction.Open
            },
            screen = when(event) {
                is UiEvent.GroupState.AddToTimelineShown -> toToggleState(event.isOneWayTrain)
                is UiEvent.GroupState.AddToTimelineTapped -> toToggleState(event.isOneWayTrain)
                UiEvent.GroupState.TrainDetailsClosedEvent -> toToggleState(null)
                UiEvent.GroupState.TrainDetailsOpenedEvent -> toToggleState(null)
            },
            form = Form.StateFooter,
            relation = Relation.Default,
        )

}
