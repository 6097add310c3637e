package app.timeline7

// This file is one part of a large sealed hierarchy of UI events. It holds the
// idle, dialog, button, navigation, explore, and contact event variants, plus
// the old event type.
sealed class UiEvent {

    /**
     * Sealed, so adding a variant makes every exhaustive when over this group fail to compile
     * until it is handled.
     */
    sealed class Idle : UiEvent() {
        object AlertShown : Idle()
        object AlertDismissed : Idle()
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
    sealed class ExploreEvent : UiEvent() {
        object Added : ExploreEvent()
        object ExploreSearched : ExploreEvent()
        object ExploreDismissed : ExploreEvent()
        object Cleared : ExploreEvent()
    }
    sealed class ContactEvent : UiEvent() {
        object OfficeSelectionDismissed : ContactEvent()
        object SupplierSelectionDismissed : ContactEvent()
        /**
         * Data classes compare by field values, so two events with the same country code are
         * equal, while the objects above are single instances.
         */
        data class SelectCountryOfficeButtonShown(val countryCode: String) : ContactEvent()
        data class SelectCountryOfficeButtonTapped(val countryCode: String) : ContactEvent()
        data class SupplierButtonShown(val countryCode: String, val supplier: String) : ContactEvent()
        data class SupplierButtonTapped(val countryCode: String, val supplier: String) : ContactEvent()
        /**
         * All parameters are Strings, so reordering them still compiles but silently swaps values
         * in positional calls.
         */
        data class QuestionButtonShown(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
        data class QuestionButtonTapped(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
        data class ContactButtonShown(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
        data class ContactButtonTapped(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
    }
    /**
     * No field is checked, so empty strings are accepted.
     */
    data class OldEvent(val category: String, val action: String, val label: String) :
        UiEvent()
}
