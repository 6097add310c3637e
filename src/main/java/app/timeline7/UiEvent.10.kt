package app.timeline7

import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import app.timeline6.TimelineEvent
import app.model4.TransportMode

/**
 * Every subtype is declared inside this class, so a `when` over UiEvent with no else branch must
 * list each one. Adding a subtype stops such expressions compiling until it is handled.
 */
sealed class UiEvent {

	sealed class Idle : UiEvent() {
		object AlertShown : Idle()
		object AlertDismissed : Idle()
	}

	// region Categories
	sealed class CategoryEvent : UiEvent() {
		object All : CategoryEvent()
		object CategoryClosedEvent : CategoryEvent()

		/**
		 * These are plain classes, so two instances are never equal, even when built with the same
		 * category.
		 */
		class CategoryOpened(category: String) : CategoryEvent()
		class CategoryChanged(category: String) : CategoryEvent()
		class Car(category: String) : CategoryEvent()
	}
	// endregion

	// region Routes
	sealed class RouteListEvent : UiEvent() {
		object ExpandRouteEvent : RouteListEvent()
		object CollapseRouteEvent : RouteListEvent()
		object ScrollRouteEvent : RouteListEvent()
		object RefreshRouteEvent : RouteListEvent()
		object OpenRouteEvent : RouteListEvent()
		object CloseRouteEvent : RouteListEvent()
		object ShareRouteEvent : RouteListEvent()
		object SaveRouteEvent : RouteListEvent()

		/**
		 * Data classes compare by field values, so two RouteShown events with the same fields are
		 * equal. The objects here are single instances and compare by identity. vehicleType may be
		 * null.
		 */
		data class RouteShown(
			val isExpanded: Boolean,
			val isRecommended: Boolean,
			val numberOfSegments: Int,
			val vehicleType: TransportMode?
		) : RouteListEvent()

		data class RouteTapped(
			val isRecommended: Boolean,
			val numberOfSegments: Int,
			val vehicleType: TransportMode?
		) : RouteListEvent()

		data class AddToTimelineButtonShown(val numberOfSegments: Int) : RouteListEvent()

		data class AddToTimelineButtonTapped(val numberOfSegments: Int) : RouteListEvent()

		object ClearFiltersEvent : RouteListEvent()
		object ApplyFiltersEvent : RouteListEvent()
		object ResetFiltersEvent : RouteListEvent()

		data class FilterChipShown(val vehicleType: VehicleEnterpriseType) : RouteListEvent()

		data class FilterChipTapped(
			val vehicleType: VehicleEnterpriseType,
			val checked: Boolean
		) : RouteListEvent()

		object SortOptionOpenedEvent : RouteListEvent()
		object SortOptionClosedEvent : RouteListEvent()

		object MapOpenedEvent : RouteListEvent()
		object MapClosedEvent : RouteListEvent()

		object TimeFilterOpenedEvent : RouteListEvent()
		object TimeFilterClosedEvent : RouteListEvent()

		object PriceFilterOpenedEvent : RouteListEvent()
		object PriceFilterClosedEvent : RouteListEvent()

		object DetailsOpenedEvent : RouteListEvent()
		object DetailsClosedEvent : RouteListEvent()

		object BookingStartedEvent : RouteListEvent()
		object BookingCompletedEvent : RouteListEvent()
	}
	// endregion

	// region GroupState
	sealed class GroupState : UiEvent() {
		data class AddToTimelineShown(val isOneWayTrain: Boolean) : GroupState()
		data class AddToTimelineTapped(val isOneWayTrain: Boolean) : GroupState()

		object TrainDetailsOpenedEvent : GroupState()
		object TrainDetailsClosedEvent : GroupState()
	}
	// endregion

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

	// region Explore
	sealed class ExploreEvent : UiEvent() {
		object ExploreDismissed : ExploreEvent()

		object Cleared : ExploreEvent()

		object Added : ExploreEvent()

		object ExploreSearched : ExploreEvent()
	}
	// endregion

	// region Details
	sealed class DetailState : UiEvent() {
		/**
		 * These share simple names with the GroupState events. Code that imports both must qualify
		 * them, as in DetailState.AddToTimelineShown and GroupState.AddToTimelineShown.
		 */
		data class AddToTimelineShown(val placeType: TimelineEvent.PlaceEvent) : DetailState()
		data class AddToTimelineTapped(val placeType: TimelineEvent.PlaceEvent) : DetailState()
	}
	// endregion
}
