package app.timeline7

import app.model.action.TripAction
import app.timeline6.TimelineEvent

/**
 * Sealed, so a `when` over UiEvent or one of its nested groups can be exhaustive without an else
 * branch. Adding a subtype makes such expressions stop compiling until the new case is handled.
 */
sealed class UiEvent {
    sealed class DialogEvent : UiEvent() {
        /**
         * Parameterless events are singletons, compared by identity, and carry no state.
         */
        object Automatic : DialogEvent()
        object Cancelled : DialogEvent()
    }

    sealed class ButtonEvent : UiEvent() {
        object Alpha : ButtonEvent()
        object Acknowledged : ButtonEvent()
    }

    sealed class NavigationEvent : UiEvent() {
        object Back : NavigationEvent()
        object BookingEditedEvent : NavigationEvent()
        object BookingCancelledEvent : NavigationEvent()
    }

    sealed class ExploreEvent : UiEvent() {
        object ExploreDismissed : ExploreEvent()
        object ExploreSearched : ExploreEvent()
        object Added : ExploreEvent()
        object Cleared : ExploreEvent()
    }

    sealed class ItemEvent : UiEvent() {
        /**
         * These are data classes, so two events holding equal items (by TripAction's own equals)
         * compare equal and share a hashCode. Any equality-based deduplication would treat them as
         * one event.
         */
        data class ItemShown(val item: TripAction) : ItemEvent()
        data class ItemTapped(val item: TripAction) : ItemEvent()
    }

    sealed class IdleEvent : UiEvent() {
        object AlertShown : IdleEvent()
        object AlertDismissed : IdleEvent()
    }

    sealed class ProfileEvent : UiEvent() {
        object ProfileAvatarTapped : ProfileEvent()
        object ProfileEmailTapped : ProfileEvent()
        object ProfileSettingsOpened : ProfileEvent()
        object ProfileHelpOpened : ProfileEvent()
        object ProfileSaved : ProfileEvent()
        object ProfileRefreshed : ProfileEvent()
        /**
         * These strings are not checked or normalised here, so blank or unusual values pass
         * through unchanged.
         */
        data class ProfileHomeLocationSaved(val city: String) : ProfileEvent()
        data class ProfileOfficeLocationSaved(val country: String) : ProfileEvent()
        object ProfileLoggedOut : ProfileEvent()
        data class ProfileCurrencySaved(val currencyCode: String) : ProfileEvent()
        object ProfileDeleted : ProfileEvent()
        object ProfileBackTapped : ProfileEvent()
    }

    sealed class CheckoutEvent : UiEvent() {
        object CheckoutStarted : CheckoutEvent()
        object CheckoutCompleted : CheckoutEvent()
        object CheckoutCancelled : CheckoutEvent()
        object CheckoutShipping : CheckoutEvent()
        object CheckoutReviewed : CheckoutEvent()
        object CheckoutAddressEntered : CheckoutEvent()
        object CheckoutPaymentSelected : CheckoutEvent()
        object CheckoutPaid : CheckoutEvent()
        object CheckoutCouponApplied : CheckoutEvent()
    }

    sealed class CurrencyOptionEvent : UiEvent() {
        object CurrencyOptionOpened : CurrencyOptionEvent()
        object CurrencyOptionClosed : CurrencyOptionEvent()
        data class CurrencyOptionTapped(val currencyCode: String) : CurrencyOptionEvent()
        data class CurrencyOptionShown(val currencyCode: String) : CurrencyOptionEvent()
    }

    sealed class ListEvent : UiEvent() {
        object ListOpened : ListEvent()
        object ListClosed : ListEvent()
        object ListItemSwiped : ListEvent()
        object ListPageLoaded : ListEvent()
        object ListFilterApplied : ListEvent()
        object ListSortChanged : ListEvent()
        object ListEmptyShown : ListEvent()
        object ListErrorShown : ListEvent()
    }

    sealed class NotificationEvent : UiEvent() {
        /**
         * This Idle is a separate type from the IdleEvent group. Match on the fully nested name.
         */
        object Idle : NotificationEvent()
        object Dismissed : NotificationEvent()
        object Empty : NotificationEvent()
        object Finished : NotificationEvent()
    }

    sealed class SurveyEvent : UiEvent() {
        /**
         * Each survey event carries its TimelineEvent, and that value is part of equality. The
         * same kind of event for different TimelineEvents therefore stays distinct.
         */
        data class SubmitSurveyShown(val type: TimelineEvent) : SurveyEvent()
        data class SubmitSurveyTapped(val type: TimelineEvent) : SurveyEvent()
        data class CloseSurveyShown(val type: TimelineEvent) : SurveyEvent()
        data class CloseSurveyTapped(val type: TimelineEvent) : SurveyEvent()
        data class SliderShown(val type: TimelineEvent) : SurveyEvent()
        data class SliderTapped(val type: TimelineEvent) : SurveyEvent()
        data class RatingBarShown(val type: TimelineEvent) : SurveyEvent()
        data class RatingBarTapped(val type: TimelineEvent) : SurveyEvent()
        data class AlertSuccesShown(val type: TimelineEvent) : SurveyEvent()
        data class AlertErrorShown(val type: TimelineEvent) : SurveyEvent()
    }
}
