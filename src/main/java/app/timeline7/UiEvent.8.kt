package app.timeline7

import app.timeline3.ZentaRelType
import com.ixsatix.travel.mobileui.model.PlaceViewType

/**
 * Subclasses are all nested in this sealed hierarchy, so a when over UiEvent or any branch can be
 * exhaustive without an else.
 */
sealed class UiEvent {
    sealed class Idle : UiEvent() {
        object AlertShown : Idle()
        object AlertDismissed : Idle()
    }

    sealed class CategoryEvent : UiEvent() {
        object All : CategoryEvent()
        object CategoryClosedEvent : CategoryEvent()
        /**
         * The category argument is not declared as a val, so it is not stored and cannot be read
         * back from the event. These three are plain classes, so two instances with the same
         * category are still unequal.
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

    sealed class PlaceEvent : UiEvent() {
        /**
         * Data classes compare by their fields, so two events with the same place type are equal.
         * The objects in this hierarchy are singletons.
         */
        data class PlaceTypeShown(val placeType: PlaceViewType) : PlaceEvent()
        data class PlaceTypeChecked(val placeType: PlaceViewType) : PlaceEvent()
        data class PlaceTypeUnchecked(val placeType: PlaceViewType) : PlaceEvent()
        object PlaceReset : PlaceEvent()
        object PlaceClear : PlaceEvent()

        data class FilterOverflowPlaceTypeShown(val placeType: PlaceViewType) : PlaceEvent()
        data class FilterOverflowPlaceTypeChecked(val placeType: PlaceViewType) : PlaceEvent()
        data class FilterOverflowPlaceTypeUnchecked(val placeType: PlaceViewType) : PlaceEvent()


        /**
         * Equality here needs both the place type and the uniqueId to match.
         */
        data class PlacePointShown(val placeType: PlaceViewType, val uniqueId: String) : PlaceEvent()
        data class TripItemPointShown(val timelineItemType: ZentaRelType, val tripItemId: String) : PlaceEvent()

        data class PlacePointTapped(val placeType: PlaceViewType, val uniqueId: String) : PlaceEvent()
        data class TripItemPointTapped(val timelineItemType: ZentaRelType, val tripItemId: String) : PlaceEvent()

        data class AddToTimelineButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class AddToTimelineButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class TakeMeThereButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class TakeMeThereButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class ShowTaxiDriverButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class ShowTaxiDriverButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class CallButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class CallButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class MailButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class MailButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class WebButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class WebButtonTapped(val placeType: PlaceViewType) : PlaceEvent()
    }


}
