/*
 * Defines a closed set of timeline events: singleton lifecycle signals, a place event that carries
 * its view type, and gesture actions grouped under UserAction so callers can match them with
 * exhaustive when branches.
 */
package app.timeline6

import com.ixsatix.travel.mobileui.model.PlaceViewType

sealed class TimelineEvent {
    object Expand : TimelineEvent()
    object Collapse : TimelineEvent()
    object Retry : TimelineEvent()
    object Dismiss : TimelineEvent()
    object Hide : TimelineEvent()
    object Show : TimelineEvent()
    object Loading : TimelineEvent()
    /**
     * The only event that carries data; as a data class, two instances with the same placeType
     * compare equal.
     */
    data class PlaceEvent(val placeType: PlaceViewType) : TimelineEvent()

    /**
     * Sealed and nested, so the UserAction objects inside it stay in the TimelineEvent hierarchy.
     */
    sealed class UserAction : TimelineEvent() {
        /**
         * Each gesture is a stateless singleton, so equality and is checks match the same
         * instance.
         */
        object Tap : UserAction()
        object DragStart : UserAction()
        object Release : UserAction()
        object Hover : UserAction()
        object Cancel : UserAction()
        object ZoomIn : UserAction()
        object ZoomOut : UserAction()
        object Fling : UserAction()
        object Scroll : UserAction()
        object Flick : UserAction()
        object Rotate : UserAction()
        object Reset : UserAction()
        object Confirm : UserAction()
        object LongPress : UserAction()
        object Pinch : UserAction()
        object Pan : UserAction()
        object Swipe : UserAction()
        object Press : UserAction()
        object Focus : UserAction()
    }
}
