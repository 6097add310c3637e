/*
 * Overrides the three default hooks of TrackingEventFactory so each returns the Home value of its
 * type: Feature2.Home for feature, Relation.Home for name and Screen.Home for context.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class DefaultStateProvider @Inject constructor() : TrackingEventFactory() {
    override fun getDefaultFeature(): AnalyticsProviderEvent.Feature2 {
        return AnalyticsProviderEvent.Feature2.Home
    }

    override fun getDefaultName(): AnalyticsProviderEvent.Relation {
        return AnalyticsProviderEvent.Relation.Home
    }

    override fun getDefaultContext(): AnalyticsProviderEvent.Screen {
        return AnalyticsProviderEvent.Screen.Home
    }
}
