package app.timeline7

import app.analytics2.AnalyticsProviderEvent
import app.timeline4.TimelineItemType

/**
 * Sealed, so an exhaustive when over UiEvent must cover every nested subtype; adding one makes
 * such expressions fail to compile until handled.
 */
sealed class UiEvent {

  sealed class NotificationEvent : UiEvent() {
    object Empty : NotificationEvent()
    object Finished : NotificationEvent()
    object Idle : NotificationEvent()
    object Dismissed : NotificationEvent()
  }

  sealed class DialogEvent : UiEvent() {
    object Automatic : DialogEvent()
    object Cancelled : DialogEvent()
  }

  sealed class ButtonEvent : UiEvent() {
    object Alpha : ButtonEvent()
    object Acknowledged : ButtonEvent()
  }

  sealed class NavigationEvent : UiEvent() {
    object Back : NavigationEvent()
    object BookingCancelledEvent : NavigationEvent()
    object BookingEditedEvent : NavigationEvent()
  }

  /**
   * Subclasses override isUpcoming and also pass it here, so reads resolve to the subclass
   * property.
   */
  sealed class ActionableEvent(
    open val isUpcoming: Boolean
  ) : UiEvent() {

    data class SurveySliceShown(
      override val isUpcoming: Boolean,
      val name: AnalyticsProviderEvent.Name.SurveyName,
      val relation: TimelineItemType,
      val reference: String?,
    ) : ActionableEvent(isUpcoming)

    data class SurveySliceTapped(
      override val isUpcoming: Boolean,
      val name: AnalyticsProviderEvent.Name.SurveyTitle,
      val origin: AnalyticsProviderEvent.Origin.SurveyOrigin,
      val relation: TimelineItemType,
      val reference: String?,
    ) : ActionableEvent(isUpcoming)

    /**
     * The private constructor limits creation to this class. Its var properties can change after
     * creation, which also changes equals and hashCode.
     */
    data class TripSliceActionTapped private constructor(
      var timelineItemType: TimelineItemType,
      override var isUpcoming: Boolean,
      var feature: AnalyticsProviderEvent.Feature?,
      var name: AnalyticsProviderEvent.Name?,
      var reference: String?,
    ) : ActionableEvent(isUpcoming)
  }
}
