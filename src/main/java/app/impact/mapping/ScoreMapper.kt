/*
 * Maps UiEvent.NotificationEvent2 values into Feature2.Notification events. Only the dialog-shown
 * case reads the event: it passes the event's origin through with Form.Dialog and sets no screen.
 * The other four are value cases matched by equality, and all of them use Screen.Notifications and
 * Form.Footer.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

class ScoreMapper @Inject constructor() {

  /**
   * There is no else, so a new NotificationEvent2 subtype must get a branch here before the code
   * compiles.
   */
  fun map(event: UiEvent.NotificationEvent2) = when (event) {
    is UiEvent.NotificationEvent2.NotificationReminderDialogShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Notification,
      name = AnalyticsProviderEvent.Name.Reminder,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      origin = event.origin,
      form = AnalyticsProviderEvent.Form.Dialog,
    )

    // Confirmed and Declined share Name.Redacted and differ only in action, Shown versus Tapped.
    UiEvent.NotificationEvent2.NotificationReminderDialogConfirmed -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Notification,
      name = AnalyticsProviderEvent.Name.Redacted,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Notifications,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    UiEvent.NotificationEvent2.NotificationReminderDialogDeclined -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Notification,
      name = AnalyticsProviderEvent.Name.Redacted,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Notifications,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    UiEvent.NotificationEvent2.NotificationReminderDialogLater -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Notification,
      name = AnalyticsProviderEvent.Name.Hidden,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Notifications,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    // Closed passes the same arguments as Later, including Shown rather than Tapped, so the two
    // produce events built from identical values.
    UiEvent.NotificationEvent2.NotificationReminderDialogClosed -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Notification,
      name = AnalyticsProviderEvent.Name.Hidden,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Notifications,
      form = AnalyticsProviderEvent.Form.Footer,
    )
  }
}
