/*
 * Supplies TrackingEventFactory with Feature.Skip, Relation.Skip and a null screen, and adds no
 * mapping method of its own.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class SkipScreenFactory @Inject constructor() : TrackingEventFactory() {

    override fun getDefaultFeature(): Feature =
        Feature.Skip

    override fun getDefaultName(): AnalyticsProviderEvent.Relation =
        AnalyticsProviderEvent.Relation.Skip

    override fun getDefaultContext(): AnalyticsProviderEvent.Screen? =
        null

}
