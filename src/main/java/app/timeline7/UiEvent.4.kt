package app.timeline7

import app.analytics2.AnalyticsProviderEvent

/**
 * Sealed, so a `when` over UiEvent without `else` must be updated whenever a subclass is added
 * here.
 */
sealed class UiEvent {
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

    sealed class ExploreEvent : UiEvent() {
        object Added : ExploreEvent()
        object ExploreSearched : ExploreEvent()
        object ExploreDismissed : ExploreEvent()
        object Cleared : ExploreEvent()
    }

    sealed class RouteTimeEvent : UiEvent() {
        /**
         * Equality covers all three ids, so two shows of the same promotion and content compare
         * equal.
         */
        data class PromotionShown(
            val promotionType: String,
            val templateId: String,
            val contentId: String
        ) : RouteTimeEvent()

        data class TabBarButtonShown(
            val screenTitle: String,
            val title: String,
            val templateId: String,
            val contentId: String
        ) : RouteTimeEvent()

        // Carries no values: every property is reported as null.
        class TabBarButtonTapped : RouteTimeEvent() {
            /**
             * Any two instances compare equal because the class holds no state; the identity check
             * only returns early.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                return other is TabBarButtonTapped
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            /**
             * Lists the same four fields as TabBarButtonShown.
             */
            override fun toString(): String =
                "TabBarButtonTapped(screenTitle=null, title=null, templateId=null, contentId=null)"
        }

        /**
         * Shares its fields with SearchBarTapped, yet the two never compare equal, since data
         * class equality also checks the type.
         */
        data class SearchBarShown(
            val feature: AnalyticsProviderEvent.Feature,
            val name: String,
            val screen: AnalyticsProviderEvent.Screen,
            val contentId: String
        ) : RouteTimeEvent()

        data class SearchBarTapped(
            val feature: AnalyticsProviderEvent.Feature,
            val name: String,
            val screen: AnalyticsProviderEvent.Screen,
            val contentId: String
        ) : RouteTimeEvent()
    }

    sealed class TripEvent : UiEvent() {
        data class EditButtonShown(val tripId: String) : TripEvent()
        data class EditButtonTapped(val tripId: String) : TripEvent()
        data class RiskAndSafetyShown(val tripId: String) : TripEvent()
        data class RiskAndSafetyLearnMoreShown(val cityName: String, val tripId: String) : TripEvent()
        data class RiskAndSafetyLearnMoreTapped(val cityName: String, val tripId: String) : TripEvent()
    }

    sealed class SaveButtonEvent : UiEvent() {
        data class SaveButtonShown(val tripId: String) : SaveButtonEvent()
        data class SaveButtonTapped(val tripId: String) : SaveButtonEvent()
    }

    sealed class NotificationEvent2 : UiEvent() {
        /**
         * The only reminder-dialog event that carries a value; the other four are singletons
         * matched by identity or `is`.
         */
        data class NotificationReminderDialogShown(
            val origin: AnalyticsProviderEvent.Origin
        ) : NotificationEvent2()

        object NotificationReminderDialogConfirmed : NotificationEvent2()
        object NotificationReminderDialogDeclined : NotificationEvent2()
        object NotificationReminderDialogLater : NotificationEvent2()
        object NotificationReminderDialogClosed : NotificationEvent2()
    }
}
