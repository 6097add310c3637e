package app.timeline7

// This file is an excerpt of UiEvent. It holds the nested event types for idle, category,
// dialog, button, navigation, explore and extra-state events.
sealed class UiEvent {
    /**
     * Every group is sealed, so a when over any group is exhaustive without an else branch.
     */
    sealed class Idle : UiEvent() {
        object AlertShown : Idle()
        object AlertDismissed : Idle()
    }

    sealed class CategoryEvent : UiEvent() {
        object All : CategoryEvent()
        object CategoryClosedEvent : CategoryEvent()
        /**
         * category is a plain constructor parameter, not a property, so it can't be read back from
         * the event. These are ordinary classes, so two instances with the same category are never
         * equal. The same holds for CategoryChanged and Car.
         */
        class CategoryOpened(category: String) : CategoryEvent()
        class CategoryChanged(category: String) : CategoryEvent()
        class Car(category: String) : CategoryEvent()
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

    sealed class ExtraState : UiEvent() {
        object Dismissed : ExtraState()
        /**
         * This shares its simple name with DialogEvent.Cancelled, so code that imports both must
         * qualify it.
         */
        object Cancelled : ExtraState()
        object Refreshed : ExtraState()
        object Expanded : ExtraState()
        object Collapsed : ExtraState()
        object Archived : ExtraState()
        object Muted : ExtraState()
        object Restored : ExtraState()
        object Pinned : ExtraState()
        object Unmuted : ExtraState()
        object Unpinned : ExtraState()

        /**
         * Data classes compare by value, so two events with the same supplier and reference are
         * equal, unlike the CategoryEvent classes.
         */
        data class MessageDetailActionShown(val name: String, val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailActionTapped(val name: String, val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailDeleteShown(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailDeleteTapped(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailReadShown(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailReadTapped(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailUnreadShown(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailUnreadTapped(val supplier: String, val reference: String) : ExtraState()

        /**
         * name is nullable only in the MessageShown, MessageTapped and MessageUntapableShown
         * events, while the MessageDetailAction events require it.
         */
        data class MessageShown(val messageId: String, val name: String?, val supplier: String) : ExtraState()
        data class MessageTapped(val messageId: String, val name: String?, val supplier: String) : ExtraState()
        data class MessageUntapableShown(val messageId: String, val name: String?, val supplier: String) : ExtraState()
        data class SwipeDeleteShown(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeDeleteTapped(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeReadShown(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeReadTapped(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeUnReadShown(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeUnReadTapped(val messageId: String, val supplier: String) : ExtraState()
    }
}
