package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.tracking.TrackingEventFactory
import javax.inject.Inject

/**
 * Supplies only defaults to TrackingEventFactory, naming events Relation.Train.
 */
class TrainMapper @Inject constructor() : TrackingEventFactory() {

    /**
     * A getter, so it is evaluated on every read.
     */
    override val defaultFeature get() = AnalyticsProviderEvent.Feature2.Default

    override val defaultName = AnalyticsProviderEvent.Relation.Train

    override val defaultContext = AnalyticsProviderEvent.Screen.Default
}
