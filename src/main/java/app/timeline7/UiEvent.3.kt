package app.timeline7

import app.enums.ReminderTime
import app.enums.TripImportSource

/**
 * Sealed hierarchy, so a `when` used as an expression over UiEvent must cover every subclass, and
 * adding a subclass stops such expressions compiling until they handle it.
 */
sealed class UiEvent {
    /**
     * In every class below, equals is true for any instance of the same class but hashCode throws,
     * so these events cannot be HashSet elements or HashMap keys, or be hashed inside a data
     * class.
     */
    sealed class Button2 : UiEvent() {
        class AddButtonShown : Button2() {
            /**
             * Equality is by class only, so two separately created AddButtonShown instances
             * compare equal; the other Button2 classes behave the same way.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddButtonShown) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            /**
             * The text is fixed: every instance prints the same string, and no type property
             * exists behind it.
             */
            override fun toString(): String = "AddButtonShown(type=null)"
        }

        class AddButtonTapped : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddButtonTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "AddButtonTapped(type=null)"
        }

        class DepartureButtonShown : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DepartureButtonShown) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "DepartureButtonShown(type=null)"
        }

        class DepartureButtonTapped : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DepartureButtonTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "DepartureButtonTapped(type=null)"
        }

        class ArrivalButtonShown : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ArrivalButtonShown) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "ArrivalButtonShown(type=null)"
        }

        class ArrivalButtonTapped : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ArrivalButtonTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "ArrivalButtonTapped(type=null)"
        }
    }

    sealed class ButtonEvent : UiEvent() {
        /**
         * Objects are singletons, so matching with `is` or == gives the same result.
         */
        object Alpha : ButtonEvent()
        object Acknowledged : ButtonEvent()
    }

    sealed class DialogEvent : UiEvent() {
        object Automatic : DialogEvent()
        object Cancelled : DialogEvent()
    }

    sealed class NavigationEvent : UiEvent() {
        object BookingEditedEvent : NavigationEvent()
        object BookingCancelledEvent : NavigationEvent()
        object Back : NavigationEvent()
    }

    sealed class ExploreEvent : UiEvent() {
        object ExploreDismissed : ExploreEvent()
        object ExploreSearched : ExploreEvent()
        object Added : ExploreEvent()
        object Cleared : ExploreEvent()
    }

    sealed class RoutePriceEvent : UiEvent() {
        /**
         * Data class, so it is equal and hashed by source, unlike SourceTapped below, which holds
         * no source and cannot be hashed.
         */
        data class SourceShown(val source: TripImportSource) : RoutePriceEvent()

        /**
         * Equal to any other SourceTapped; toString prints source=null for every instance.
         */
        class SourceTapped : RoutePriceEvent() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SourceTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "SourceTapped(source=null)"
        }

        object SourceSelected : RoutePriceEvent()
        object SourceSorted : RoutePriceEvent()
        object SourceFiltered : RoutePriceEvent()
        object SourceReset : RoutePriceEvent()
        object SourceMoved : RoutePriceEvent()
        object SourceChanged : RoutePriceEvent()
        object SourceRemoved : RoutePriceEvent()
        object SourceClosed : RoutePriceEvent()
        object SourceDeleted : RoutePriceEvent()
        object SourcePinned : RoutePriceEvent()
        object SourceRenamed : RoutePriceEvent()
        object SourceDismissed : RoutePriceEvent()
        object SourceOpened : RoutePriceEvent()
        object SourceLoaded : RoutePriceEvent()
        object SourceHidden : RoutePriceEvent()
        object SourceSaved : RoutePriceEvent()
        object SourceExported : RoutePriceEvent()
        object SourceRefreshed : RoutePriceEvent()
    }

    sealed class RouteNoticeEvent : UiEvent() {
        object SortCancelled : RouteNoticeEvent()
        object SortReset : RouteNoticeEvent()
        object SortByDate : RouteNoticeEvent()
        object SortByName : RouteNoticeEvent()
        object SortByPrice : RouteNoticeEvent()
        object SortAscending : RouteNoticeEvent()
        object SortDescending : RouteNoticeEvent()
        object SortApplied : RouteNoticeEvent()
    }

    sealed class QueryState : UiEvent() {
        /**
         * These are plain classes, not data classes, so two events with the same timelineItemId
         * are not equal and hash by identity. The id is nullable on some events and required on
         * others.
         */
        class ItemCollapsedAll(val timelineItemId: String?) : QueryState()
        class ItemSnoozed(val timelineItemId: String) : QueryState()
        class ItemUnsnoozed(val timelineItemId: String?) : QueryState()
        class ItemRemoved(val timelineItemId: String) : QueryState()
        class ItemFocused(val timelineItemId: String?) : QueryState()
        class ItemRetried(val timelineItemId: String) : QueryState()
        class ItemCopied(val timelineItemId: String?) : QueryState()
        /**
         * Holds no id, and each instance is a separate object, equal only to itself.
         */
        class ItemDeleted : QueryState()
        object ItemNoop : QueryState()
        object ItemClosed : QueryState()
        object ItemOpened : QueryState()
        object ItemExpanded : QueryState()
        object ItemCollapsed : QueryState()
        object ItemLongPressed : QueryState()
        object ItemTapped : QueryState()
        object ItemSwiped : QueryState()
        object ItemShared : QueryState()
        object ItemPinned : QueryState()
        object ItemMoved : QueryState()
        object ItemRenamed : QueryState()
        object ItemDuplicated : QueryState()
        object ItemStarred : QueryState()
        object ItemReset : QueryState()
        object ItemRestored : QueryState()
        object ItemArchived : QueryState()
        object ItemSelected : QueryState()
        object ItemDeselected : QueryState()
        object ItemHighlighted : QueryState()
        object ItemUnhighlighted : QueryState()
    }

    sealed class Idle : UiEvent() {
        object AlertShown : Idle()
        object AlertDismissed : Idle()
    }

    sealed class CategoryEvent : UiEvent() {
        object CategoryClosedEvent : CategoryEvent()
        object CategoryOpened : CategoryEvent()
        /**
         * category is a bare constructor parameter, not a property, so the event does not keep the
         * value and it cannot be read back.
         */
        class CategoryChanged(category: String) : CategoryEvent()
        class Car(category: String) : CategoryEvent()
        class All(category: String) : CategoryEvent()
    }

    sealed class Status2 : UiEvent() {
        object Accepted : Status2()
        object Confirmed : Status2()
        object Draft : Status2()
        object Deferred : Status2()
    }

    sealed class Snooze : UiEvent() {
        object SnoozeDismissed : Snooze()
        /**
         * Data classes, so two events with the same ReminderTime are equal and share a hash.
         */
        data class SnoozeOptionShown(val category: ReminderTime) : Snooze()
        data class SnoozeOptionTapped(val category: ReminderTime) : Snooze()
    }
}
