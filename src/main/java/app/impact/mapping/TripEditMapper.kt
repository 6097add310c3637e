/*
 * Builds analytics events for trip editing in two ways. As a TrackingEventFactory it supplies
 * trip-edit defaults, and toScreen maps each TripEvent to its own AnalyticsProviderEvent. Every
 * branch of toScreen carries the event's tripId as the reference, and the two learn-more branches
 * also derive a city relation from the event's city name.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.Relation
import app.timeline7.UiEvent.TripEvent
import app.util.toCityKey
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class TripEditMapper @Inject constructor() : TrackingEventFactory() {

    override fun getDefaultFeature() = Feature2.Default

    override fun getDefaultName() = Relation.TripEdit

    override fun getDefaultContext() = AnalyticsProviderEvent.Screen.Default

    /**
     * toScreen sets feature and relation directly rather than reading getDefaultFeature or
     * getDefaultName, so changing those defaults does not change its output. Edit button events
     * pass no screen or form. RiskAndSafetyShown uses Name.Detail with the RiskAndSafety screen
     * and form and relation TripEdit. The learn-more events use the StateFooter form and a
     * Relation.City built by toCityKey, so RiskAndSafetyLearnMoreTapped reports Feature2.Trip,
     * engagement Tap and the city's key instead of TripEdit.
     */
    fun toScreen(event: TripEvent): AnalyticsProviderEvent = when (event) {
        is TripEvent.EditButtonShown -> AnalyticsProviderEvent(
            feature = Feature2.Default,
            name = AnalyticsProviderEvent.Name.EditButton,
            engagement = AnalyticsProviderEvent.ScreenAction.Show,
            relation = Relation.TripEdit,
            reference = event.tripId
        )

        is TripEvent.EditButtonTapped -> AnalyticsProviderEvent(
            feature = Feature2.Default,
            name = AnalyticsProviderEvent.Name.EditButton,
            engagement = AnalyticsProviderEvent.ScreenAction.Tap,
            relation = Relation.TripEdit,
            reference = event.tripId
        )

        is TripEvent.RiskAndSafetyShown -> AnalyticsProviderEvent(
            feature = Feature2.Trip,
            name = AnalyticsProviderEvent.Name.Detail,
            engagement = AnalyticsProviderEvent.ScreenAction.Show,
            screen = AnalyticsProviderEvent.Screen.RiskAndSafety,
            form = AnalyticsProviderEvent.Form.RiskAndSafety,
            relation = Relation.TripEdit,
            reference = event.tripId
        )

        is TripEvent.RiskAndSafetyLearnMoreTapped -> AnalyticsProviderEvent(
            feature = Feature2.Trip,
            name = AnalyticsProviderEvent.Name.RiskAndSafetyLearnMore,
            engagement = AnalyticsProviderEvent.ScreenAction.Tap,
            screen = AnalyticsProviderEvent.Screen.RiskAndSafety,
            form = AnalyticsProviderEvent.Form.StateFooter,
            relation = Relation.City(event.cityName.toCityKey()),
            reference = event.tripId
        )

        is TripEvent.RiskAndSafetyLearnMoreShown -> AnalyticsProviderEvent(
            feature = Feature2.Trip,
            name = AnalyticsProviderEvent.Name.RiskAndSafetyLearnMore,
            engagement = AnalyticsProviderEvent.ScreenAction.Show,
            screen = AnalyticsProviderEvent.Screen.RiskAndSafety,
            form = AnalyticsProviderEvent.Form.StateFooter,
            relation = Relation.City(event.cityName.toCityKey()),
            reference = event.tripId
        )
    }
}
