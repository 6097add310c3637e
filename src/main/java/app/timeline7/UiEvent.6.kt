package app.timeline7

import app.timeline4.ActionableType
import app.timeline4.TimelineItemType
import app.tripslice.TripSliceAction

/**
 * Sealed hierarchy: a `when` over UiEvent, or over one of its groups, must cover every subtype.
 * Adding an event makes exhaustive `when` expressions fail to compile until it is handled.
 */
sealed class UiEvent {

    sealed class Idle : UiEvent() {
        object AlertShown : Idle()
        object AlertDismissed : Idle()
    }


    sealed class Status : UiEvent() {
        object Accepted : Status()
        object Confirmed : Status()
        object Draft : Status()
        object Deferred : Status()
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
     * isUpcoming defaults to true. Each subclass overrides it and passes the same value to this
     * constructor, so reading it as ActionableEvent or as the subclass gives one value.
     */
    sealed class ActionableEvent(open val isUpcoming: Boolean = true) : UiEvent() {

        data class ActionableShortcutButtonTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * Unlike the button tap, the shown and tapped shortcut events also carry the item title.
         */
        data class ActionableShortcutShown(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            val shortcutItemTitle: String,
            override val isUpcoming: Boolean = true

        ) : ActionableEvent(isUpcoming)

        data class ActionableShortcutTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            val shortcutItemTitle: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)


        /**
         * This is a data class rather than an object so that the shown event can carry isUpcoming.
         * Events with equal values compare equal.
         */
        data class ManualAddButtonShown(override val isUpcoming: Boolean = true) : ActionableEvent(isUpcoming)

        /**
         * Fieldless objects like this one are single instances that always report isUpcoming as
         * true, whatever part of the timeline raised them.
         */
        object ManualAddButtonTapped : ActionableEvent(true)

        object ManualAddButtonSwiped : ActionableEvent(true)

        data class ZentaRelShown(
            val timelineItemType: TimelineItemType,
            val title: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ZentaRelTapped(
            val timelineItemType: TimelineItemType,
            val title: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        object ZentaRelDismissed : ActionableEvent(true)

        /**
         * bannerType is a plain String, so any value is accepted and nothing checks it.
         */
        data class HiFidBannerShown(
            val bannerType: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class HiFidBannerTapped(
            val bannerType: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class HiFidBannerSwiped(
            val bannerType: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        object HiFidBannerDismissed : ActionableEvent(true)

        object TripSliceDismissed : ActionableEvent(true)

        object TripSliceSwiped : ActionableEvent(true)

        /**
         * When the Trip Slice component is on screen
         */
        data class TripSliceShown(
            val tripId: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * When the user press on the Trip Slice component
         */
        data class TripSliceTapped(
            val tripId: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * Anytime Trip Slice Shortcut(s) component appears on screen
         */
        data class TripSliceShortcutShown(
            val tripId: String,
            override val isUpcoming: Boolean
        ) : ActionableEvent(isUpcoming)

        /**
         * When the user presses on Trip Slice shortcut button
         */
        data class TripSliceShortcutTapped(
            val tripId: String,
            override val isUpcoming: Boolean
        ) : ActionableEvent(isUpcoming)

        /**
         * Anytime one Trip Slice Action item is on screen
         */
        data class TripSliceActionShown(
            val timelineItemType: TimelineItemType,
            override val isUpcoming: Boolean = true,
            val feature: TripSliceAction.Feature?,
            val name: TripSliceAction.Name?,
            val reference: String?,
        ) : ActionableEvent(isUpcoming)

    }


}
