/*
 * Turns each UiEvent.ExtraState reported by the UI into one AnalyticsProviderEvent through the
 * single when in map, building a new event on every call and keeping no state. Every branch uses
 * Feature2.Default, and the branches fall into groups: Home list events for messages and swipes, a
 * Home footer group from Dismissed to Archived, value cases from Restored to Unmuted matched by
 * equality, and Detail events keyed by the event's reference. In the footer group, consecutive
 * branches share a name and run Shown then Tapped: Dismissed/Cancelled use Empty,
 * Refreshed/Expanded use Generic and Collapsed/Archived use Placeholder. Callers need no setup and
 * no call order.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * Has no fields and no constructor dependencies, so the injector can create it at any time and one
 * instance can serve any number of map calls without shared state.
 */
class ActivityMapper @Inject constructor() {

  /**
   * This when is an expression with no else branch, so it compiles only while every ExtraState
   * subtype has a branch. A new subtype must be mapped here. Each Shown/Tapped pair differs only
   * in action. The name follows one scheme for both the Home swipe events and the Detail events:
   * Text(title) for the plain action, Empty for delete, Generic for read and Placeholder for
   * unread. Every branch that reads an event's fields passes supplier as Supplier.Id and
   * forwards the message id (the reference for detail events) as uri. MessageUntapableShown and MessageShown differ only by form: Header for the first,
   * Body for the second. Swipe branches set origin to Origin.Empty. Dismissed through Archived set
   * Origin.None. The remaining branches leave origin at whatever default AnalyticsProviderEvent
   * declares.
   */
  fun map(event: UiEvent.ExtraState): AnalyticsProviderEvent = when (event) {
    is UiEvent.ExtraState.MessageUntapableShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Text(event.name),
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      form = AnalyticsProviderEvent.Form.Header,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.MessageShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Text(event.name),
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      form = AnalyticsProviderEvent.Form.Body,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.MessageTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Text(event.name),
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      form = AnalyticsProviderEvent.Form.Body,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.SwipeDeleteShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.Empty,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.SwipeDeleteTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.Empty,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.SwipeReadShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Generic,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.Empty,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.SwipeReadTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Generic,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.Empty,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.SwipeUnReadShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Placeholder,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.Empty,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.SwipeUnReadTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Placeholder,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.Empty,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.messageId,
    )

    is UiEvent.ExtraState.Dismissed -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.None,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    is UiEvent.ExtraState.Cancelled -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.None,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    is UiEvent.ExtraState.Refreshed -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Generic,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.None,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    is UiEvent.ExtraState.Expanded -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Generic,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.None,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    is UiEvent.ExtraState.Collapsed -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Placeholder,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.None,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    is UiEvent.ExtraState.Archived -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Placeholder,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Home,
      origin = AnalyticsProviderEvent.Origin.None,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    // This branch has no is, so the subject is compared for equality with this single value
    // instead of being type-checked, and the branch reads nothing from event. Restored, Pinned,
    // Unpinned and Muted all use Screen.Unknown and Form.Footer. Unlike the footer group above,
    // they set no origin, so origin, supplier and uri take AnalyticsProviderEvent's defaults.
    // Restored passes exactly the same arguments as Unpinned further down (Name.Empty, Shown,
    // Screen.Unknown, Form.Footer), so the two produce events built from identical values.
    UiEvent.ExtraState.Restored -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Unknown,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    // Pinned follows the same Shown/Tapped rule against Restored: it has the same name, screen and
    // form, with Tapped in place of Shown. For example, replacing Shown with Tapped in the
    // Restored branch gives this call exactly.
    UiEvent.ExtraState.Pinned -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Unknown,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    // Unpinned's arguments match Restored's one for one, so nothing this mapper sets in the built
    // event tells the two apart.
    UiEvent.ExtraState.Unpinned -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Unknown,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    // Muted is the only branch that uses Name.Blank. It is a Tapped event on Screen.Unknown with
    // Form.Footer and no origin, supplier or uri.
    UiEvent.ExtraState.Muted -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Blank,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Unknown,
      form = AnalyticsProviderEvent.Form.Footer,
    )

    // Unmuted is the only branch that sets no screen, and the only one that uses Form.Dialog.
    // Screen, origin, supplier and uri all come from AnalyticsProviderEvent's defaults, and
    // Name.Toggle appears nowhere else in this mapper.
    UiEvent.ExtraState.Unmuted -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Toggle,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      form = AnalyticsProviderEvent.Form.Dialog,
    )

    is UiEvent.ExtraState.MessageDetailActionShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Text(event.name),
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailActionTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Text(event.name),
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailDeleteShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailDeleteTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Empty,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailReadShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Generic,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailReadTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Generic,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailUnreadShown -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Placeholder,
      action = AnalyticsProviderEvent.ScreenAction.Shown,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )

    is UiEvent.ExtraState.MessageDetailUnreadTapped -> AnalyticsProviderEvent(
      feature = AnalyticsProviderEvent.Feature2.Default,
      name = AnalyticsProviderEvent.Name.Placeholder,
      action = AnalyticsProviderEvent.ScreenAction.Tapped,
      screen = AnalyticsProviderEvent.Screen.Detail,
      form = AnalyticsProviderEvent.Form.Footer,
      supplier = AnalyticsProviderEvent.Supplier.Id(event.supplier),
      uri = event.reference,
    )
  }
}
