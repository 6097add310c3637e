package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.tracking.TrackingEventFactory
import javax.inject.Inject

/**
 * Uses the same base as SaveButtonEventMapper, but with Relation.Secondary and a Screen.Overview context.
 * It adds no mapping of its own.
 */
class SummaryMapper @Inject constructor() : TrackingEventFactory() {

  override fun getDefaultFeature(): AnalyticsProviderEvent.Feature2 = AnalyticsProviderEvent.Feature2.Tracking

  override fun getDefaultName(): AnalyticsProviderEvent.Relation = AnalyticsProviderEvent.Relation.Secondary

  override fun getDefaultContext(): AnalyticsProviderEvent.Screen? = AnalyticsProviderEvent.Screen.Overview

}
