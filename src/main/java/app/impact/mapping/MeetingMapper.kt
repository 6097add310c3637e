/*
 * Supplies meeting defaults to TrackingEventFactory: Feature2.Default, Screen.Default and
 * Relation.Meeting as the default name, with no state of its own.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class MeetingMapper @Inject constructor() : TrackingEventFactory() {

    override fun getDefaultFeature() = AnalyticsProviderEvent.Feature2.Default

    override fun getDefaultName() = AnalyticsProviderEvent.Relation.Meeting

    override fun getDefaultContext() = AnalyticsProviderEvent.Screen.Default
}
