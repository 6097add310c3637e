/*
 * Maps each timeline event to the analytics relation with the same meaning; only PlaceEvent
 * carries data across, namely its placeType.
 */
package app.mapper5

import app.analytics2.AnalyticsProviderEvent
import app.timeline6.TimelineEvent
import javax.inject.Inject

class ContentTypeMapper @Inject constructor() {

    /**
     * The when has no else, so TimelineEvent must be sealed and a new subtype will not compile
     * until mapped here. UserAction maps to one fixed relation whatever it holds.
     */
    operator fun invoke(type: TimelineEvent): AnalyticsProviderEvent.Relation = when (type) {
        TimelineEvent.Loading -> AnalyticsProviderEvent.Relation.Loading
        TimelineEvent.Retry -> AnalyticsProviderEvent.Relation.Retry
        TimelineEvent.Expand -> AnalyticsProviderEvent.Relation.Expand
        is TimelineEvent.PlaceEvent -> AnalyticsProviderEvent.Relation.Place(
            type.placeType
        )
        TimelineEvent.Show -> AnalyticsProviderEvent.Relation.Show
        TimelineEvent.Hide -> AnalyticsProviderEvent.Relation.Hide
        TimelineEvent.Collapse -> AnalyticsProviderEvent.Relation.Collapse
        TimelineEvent.Dismiss -> AnalyticsProviderEvent.Relation.Dismiss
        is TimelineEvent.UserAction -> AnalyticsProviderEvent.Relation.UserAction
    }
}
