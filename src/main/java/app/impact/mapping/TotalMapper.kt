/*
 * Copies an OldEvent's label, category and action into the feature, name and action wrappers,
 * leaving every other field at its default.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

class TotalMapper @Inject constructor() {

  fun map(event: UiEvent.OldEvent) = AnalyticsProviderEvent(
    feature = AnalyticsProviderEvent.Feature2.Id(event.label),
    name = AnalyticsProviderEvent.Name.Text(event.category),
    action = AnalyticsProviderEvent.ScreenAction.Custom(event.action),
  )

}
