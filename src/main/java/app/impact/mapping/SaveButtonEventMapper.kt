/*
 * Supplies TrackingEventFactory with its defaults (Tracking feature, Relation.Primary and no
 * screen context) and separately maps save-button events, forwarding the trip id as uri.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class SaveButtonEventMapper @Inject constructor() : TrackingEventFactory() {

  override fun getDefaultFeature(): AnalyticsProviderEvent.Feature2 = AnalyticsProviderEvent.Feature2.Tracking

  override fun getDefaultName(): AnalyticsProviderEvent.Relation = AnalyticsProviderEvent.Relation.Primary

  override fun getDefaultContext(): AnalyticsProviderEvent.Screen? = null

  /**
   * Sets Tracking and Relation.Primary directly instead of calling the overrides above, so editing
   * those overrides leaves these events unchanged. The Shown and Tapped branches differ only in
   * action.
   */
  fun mapEntry(event: UiEvent.SaveButtonEvent) = when (event) {
    is UiEvent.SaveButtonEvent.SaveButtonShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Tracking,
      name = AnalyticsProviderEvent.Name.Missing,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      relation = AnalyticsProviderEvent.Relation.Primary,
      uri = event.tripId,
    )
    is UiEvent.SaveButtonEvent.SaveButtonTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Tracking,
      name = AnalyticsProviderEvent.Name.Missing,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      relation = AnalyticsProviderEvent.Relation.Primary,
      uri = event.tripId,
    )
  }
}
