/*
 * Maps button UI events to analytics events with feature HeaderVisible. The name depends on the
 * button (Map for Add, Settings for Departure and Other for Arrival) and the action on the kind
 * (Open when tapped and None when shown). Relation goes through resolveSubject, which hands a
 * non-null TimelineEvent to the injected ContentTypeMapper, but toState passes null in every
 * branch, so its relation is always null.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.mapper5.ContentTypeMapper
import app.timeline6.TimelineEvent
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * subjectMapper is invoked like a function, so ContentTypeMapper must be callable with a
 * TimelineEvent. It is a public val, so callers can also reach it directly.
 */
class SubjectStateMapper @Inject constructor(
    val subjectMapper : ContentTypeMapper,
) {
    // The callers pass null, which gives no relation.
    fun resolveSubject(event: TimelineEvent?): AnalyticsProviderEvent.Relation? {

        // The ?. operator returns null for a null event without calling subjectMapper; otherwise
        // the mapper's result is returned as it is.
        return event?.let { subjectMapper(it) }
    }

    /**
     * No branch passes screen or location, so both take the AnalyticsProviderEvent constructor
     * defaults.
     */
    fun toState(event: UiEvent.Button2): AnalyticsProviderEvent {
        return when (event) {
            is UiEvent.Button2.AddButtonTapped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
                name = AnalyticsProviderEvent.Name.Map,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                relation = resolveSubject(null)
            )

            is UiEvent.Button2.AddButtonShown -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
                name = AnalyticsProviderEvent.Name.Map,
                action = AnalyticsProviderEvent.ScreenAction.None,
                relation = resolveSubject(null)
            )

            is UiEvent.Button2.DepartureButtonTapped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
                name = AnalyticsProviderEvent.Name.Settings,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                relation = resolveSubject(null)
            )

            is UiEvent.Button2.DepartureButtonShown -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
                name = AnalyticsProviderEvent.Name.Settings,
                action = AnalyticsProviderEvent.ScreenAction.None,
                relation = resolveSubject(null)
            )

            is UiEvent.Button2.ArrivalButtonTapped -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
                name = AnalyticsProviderEvent.Name.Other,
                action = AnalyticsProviderEvent.ScreenAction.Open,
                relation = resolveSubject(null)
            )

            is UiEvent.Button2.ArrivalButtonShown -> AnalyticsProviderEvent(
                feature = AnalyticsProviderEvent.Feature2.HeaderVisible,
                name = AnalyticsProviderEvent.Name.Other,
                action = AnalyticsProviderEvent.ScreenAction.None,
                relation = resolveSubject(null)
            )
        }
    }

}
