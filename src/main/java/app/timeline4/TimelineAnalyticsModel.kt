/*
 * Pairs the timeline item type and upcoming flag with an optional feature, name and reference,
 * each defaulting to null.
 */
package app.timeline4

import app.analytics2.AnalyticsProviderEvent

data class TimelineAnalyticsModel(
    val timelineItemType: TimelineItemType,
    val isUpcoming: Boolean,
    val feature: AnalyticsProviderEvent.Feature2? = null,
    val name: AnalyticsProviderEvent.Name? = null,
    val reference: String? = null
)
