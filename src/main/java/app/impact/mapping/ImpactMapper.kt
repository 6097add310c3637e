/*
 * Converts UiEvent.LocationState values into AnalyticsProviderEvent values under
 * Feature2.Location, with toKey turning a CarbonEmissionType into the text used as the name of
 * emission-type events. Every branch puts the event's pageTitle into Screen.Tab. The tab and
 * emission branches use Form.Footer, while ExternalLinkTapped alone uses Form.Link and forwards
 * its url as uri. The class holds no state.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import javax.inject.Inject

class ImpactMapper @Inject constructor() {

  // Every type other than trees and bags falls back to the homes-powered key
  fun toKey(type: CarbonEmissionType) = when (type) {
    // Keys are fixed lowercase snake-case strings. For example, EmissionTypeTapped with
    // TreesPlanted yields Name.Text("trees_planted") in map.
    CarbonEmissionType.TreesPlanted -> "trees_planted"
    CarbonEmissionType.PlasticBags -> "plastic_bags"
    else -> "homes_powered"
  }

  /**
   * The when has no else, so it compiles only while every LocationState subtype has a branch. The
   * return type is inferred as AnalyticsProviderEvent.
   */
  fun map(event: UiEvent.LocationState) = when (event) {
    is UiEvent.LocationState.TabShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Location,
      name = AnalyticsProviderEvent.Name.Tab,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Tab(event.pageTitle),
      form = AnalyticsProviderEvent.Form.Footer,
    )
    is UiEvent.LocationState.TabTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Location,
      name = AnalyticsProviderEvent.Name.Tab,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Tab(event.pageTitle),
      form = AnalyticsProviderEvent.Form.Footer,
    )
    is UiEvent.LocationState.EmissionTypeShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Location,
      name = AnalyticsProviderEvent.Name.Text(toKey(event.type)),
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Tab(event.pageTitle),
      form = AnalyticsProviderEvent.Form.Footer,
    )
    is UiEvent.LocationState.EmissionTypeTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Location,
      name = AnalyticsProviderEvent.Name.Text(toKey(event.type)),
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Tab(event.pageTitle),
      form = AnalyticsProviderEvent.Form.Footer,
    )
    is UiEvent.LocationState.ExternalLinkTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Location,
      name = AnalyticsProviderEvent.Name.ExternalLink,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Tab(event.pageTitle),
      form = AnalyticsProviderEvent.Form.Link,
      uri = event.url,
    )
  }
}
