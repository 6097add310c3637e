package app.timeline7

// This excerpt is one section of the UiEvent sealed hierarchy. Other sections declare the
// remaining event groups and members.
sealed class UiEvent {

    // Notification events

    sealed class NotificationEvent : UiEvent() {
        /**
         * Members declared as object are singletons, so both == and is match them.
         */
        object Empty : NotificationEvent()
        object Finished : NotificationEvent()
        object Idle : NotificationEvent()
        object Dismissed : NotificationEvent()
    }

    // Dialog events

    sealed class Idle : UiEvent() {
        /**
         * Idle here names a group, while NotificationEvent, LoadEvent and JourneyState each
         * declare an object named Idle, so references need the full path.
         */
        object AlertShown : Idle()
        object AlertDismissed : Idle()
    }

    // Category events

    sealed class CategoryEvent : UiEvent() {
        object All : CategoryEvent()
        object CategoryClosedEvent : CategoryEvent()
        /**
         * category is a plain constructor parameter, not a property, so it is not kept on the
         * event and handlers cannot read it back; the same holds for CategoryChanged and Car.
         */
        class CategoryOpened(category: String) : CategoryEvent()
        class CategoryChanged(category: String) : CategoryEvent()
        class Car(category: String) : CategoryEvent()
    }

    // Document events

    sealed class DocumentEvent2 : UiEvent() {
        object Open : DocumentEvent2()
        object Edit : DocumentEvent2()
        object Delete : DocumentEvent2()
        object Close : DocumentEvent2()
    }

    sealed class Component : UiEvent() {
        object Alpha : Component()
        object Beta : Component()
    }

    // Remote events

    sealed class InRemote : UiEvent() {
        object Connected : InRemote()
        object Disconnected : InRemote()
    }

    // Status events

    sealed class Requests : UiEvent() {
        object Pending : Requests()
        object Accepted : Requests()
        object Confirmed : Requests()
        object Draft : Requests()
        object Deferred : Requests()
        object Processing : Requests()
    }

    // Action events

    sealed class LoadEvent : UiEvent() {
        object Idle : LoadEvent()
        object Refresh : LoadEvent()
        object Retry : LoadEvent()
        object Dismiss : LoadEvent()
        object Search : LoadEvent()
        object Submit : LoadEvent()
        object Edit : LoadEvent()
        object Delete : LoadEvent()
        object Save : LoadEvent()
        object Cancel : LoadEvent()
        object Share : LoadEvent()
        object Pin : LoadEvent()
        object Unpin : LoadEvent()
        object Archive : LoadEvent()
        object Restore : LoadEvent()
        object Rename : LoadEvent()
        object Move : LoadEvent()
        object Copy : LoadEvent()
        object Sort : LoadEvent()
        object Filter : LoadEvent()
        object Expand : LoadEvent()
        object Collapse : LoadEvent()
        object Scroll : LoadEvent()
        object Zoom : LoadEvent()
        object Open : LoadEvent()
        object Preview : LoadEvent()
        object Download : LoadEvent()
        object Upload : LoadEvent()
        object Sync : LoadEvent()
        object Print : LoadEvent()
        object Export : LoadEvent()
        object Import : LoadEvent()
        object Reset : LoadEvent()
        object Apply : LoadEvent()
        object Clear : LoadEvent()
        object Undo : LoadEvent()
        object Redo : LoadEvent()

        /**
         * Every BookingSourceShown equals every other instance, and toString always returns the
         * same fixed text.
         */
        class BookingSourceShown : LoadEvent() {

            override fun equals(other: Any?): Boolean =
                other is BookingSourceShown

            override fun hashCode(): Int =
                throw NullPointerException()

            override fun toString(): String =
                "BookingSourceShown(type=null)"
        }

        /**
         * These are plain classes, not data classes, so equality is by identity: two Tagged events
         * with the same value are not equal, and handlers must match them with is rather than ==.
         * value may be null, while the TimelineItem variants require an id.
         */
        class Tagged(val value: String?) : LoadEvent()

        class TimelineItemTagged(val timelineItemId: String) : LoadEvent()

        class Labeled(val value: String?) : LoadEvent()

        class TimelineItemLabeled(val timelineItemId: String) : LoadEvent()

        class Named(val value: String?) : LoadEvent()

        class TimelineItemNamed(val timelineItemId: String) : LoadEvent()

        /**
         * Hidden and Visible carry no state, but each instance is still distinct, so match them
         * with is.
         */
        class Hidden : LoadEvent()
        class Visible : LoadEvent()
    }

    // Stage events

    sealed class Ordering : UiEvent() {
        object Verify : Ordering()
        object Check : Ordering()
        object Reload : Ordering()
        object Validate : Ordering()
        object Commit : Ordering()
        object Load : Ordering()
        object Unload : Ordering()
        object Fetch : Ordering()
        object Store : Ordering()
        object Fail : Ordering()
        object Succeed : Ordering()
        object Wait : Ordering()
    }

    // Progress events

    sealed class JourneyState : UiEvent() {
        object Idle : JourneyState()
        object Ungroup : JourneyState()
        object Rank : JourneyState()
        object Join : JourneyState()
        object Group : JourneyState()
        object Merge : JourneyState()
        object Split : JourneyState()
        object Hide : JourneyState()
        object Show : JourneyState()
        object Lock : JourneyState()

        /**
         * These share simple names with members of LoadEvent, so references must be qualified by
         * the enclosing group.
         */
        class Tagged(val value: String?) : JourneyState()

        class TimelineItemTagged(val timelineItemId: String) : JourneyState()

        class Labeled(val value: String?) : JourneyState()

        class TimelineItemLabeled(val timelineItemId: String) : JourneyState()

        class Named(val value: String?) : JourneyState()

        class TimelineItemNamed(val timelineItemId: String) : JourneyState()

        class Titled(val value: String?) : JourneyState()

        class Cleared : JourneyState()
    }
}
