/*
 * Supplies TrackingEventFactory with Feature.Default, Relation.Default and a null screen, and adds
 * no mapping method of its own.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class DefaultScreenFactory @Inject constructor() : TrackingEventFactory() {

    override fun getDefaultFeature(): Feature =
        Feature.Default

    override fun getDefaultName(): AnalyticsProviderEvent.Relation =
        AnalyticsProviderEvent.Relation.Default

    override fun getDefaultContext(): AnalyticsProviderEvent.Screen? =
        null

}
