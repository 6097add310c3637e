package app.timeline7

import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType

// Sealed hierarchy of UI events: idle, dialog, button, navigation, explore, location, search and card events.
sealed class UiEvent {

    //region IdleEvents
    sealed class Idle : UiEvent() {

        /**
         * Each object is one shared instance, so repeated emissions of the same event are equal. A
         * StateFlow or a distinctUntilChanged collector keeps only the first of consecutive
         * repeats.
         */
        object AlertShown : Idle()

        object AlertDismissed : Idle()

    }
    //endregion

    //region DialogEvents
    sealed class DialogEvent : UiEvent() {
        object Automatic : DialogEvent()
        object Cancelled : DialogEvent()
    }
    //endregion

    //region ButtonEvents
    sealed class ButtonEvent : UiEvent() {
        /**
         * Adding a subclass to any sealed group here breaks exhaustive when expressions over that
         * group until a branch is added.
         */
        object Alpha : ButtonEvent()
        object Acknowledged : ButtonEvent()
    }
    //endregion

    //region NavigationEvents
    sealed class NavigationEvent : UiEvent() {
        object Back : NavigationEvent()
        object BookingCancelledEvent : NavigationEvent()
        object BookingEditedEvent : NavigationEvent()
    }
    //endregion

    //region ExploreEvents
    sealed class ExploreEvent: UiEvent() {
        object Added: ExploreEvent()
        object ExploreSearched: ExploreEvent()
        object ExploreDismissed: ExploreEvent()
        object Cleared: ExploreEvent()
    }
    //endregion

    //region LocationState
    sealed class LocationState : UiEvent() {
        /**
         * Data classes compare by their fields, so two TabShown events with the same pageTitle are
         * equal. They merge the same way as the objects above.
         */
        data class TabShown(
            val pageTitle: String
        ) : LocationState()

        data class TabTapped(
            val pageTitle: String
        ) : LocationState()

        data class EmissionTypeShown(
            val type: CarbonEmissionType,
            val pageTitle: String
        ) : LocationState()

        data class EmissionTypeTapped(
            val type: CarbonEmissionType,
            val pageTitle: String
        ) : LocationState()

        data class ExternalLinkTapped(
            val pageTitle: String,
            val url: String,
        ) : LocationState()
    }
    //endregion

    //region SearchEvents
    sealed class SearchEvent : UiEvent() {
        object SearchOpened : SearchEvent()

        object SearchDismissed : SearchEvent()

        object SearchCleared : SearchEvent()

        object SearchFocused : SearchEvent()

        /**
         * FromSearchResultTapped and ToSearchResultTapped carry identical fields, so only the
         * class tells them apart. Handlers must match on the type, not on city or placeId.
         */
        data class FromSearchResultTapped(
            val city: String,
            val placeId: String
        ) : SearchEvent()

        object SearchSubmitted : SearchEvent()

        object SearchResultsShown : SearchEvent()

        data class ToSearchResultTapped(
            val city: String,
            val placeId: String
        ) : SearchEvent()

        data class CitizenShipItemTapped(
            val name: String
        ) : SearchEvent()
    }
    //endregion

    //region CardEvents
    sealed class CardEvent : UiEvent() {
        object CardsStarted : CardEvent()

        /**
         * No range check is made on cardNumber, so any Int is accepted, including negative values.
         */
        data class BackButtonTapped(
            val cardNumber: Int
        ) : CardEvent()

        object CardsFinished : CardEvent()

        data class SkipIntroductionTapped(
            val cardNumber: Int
        ) : CardEvent()

        data class CardShown(
            val cardNumber: Int
        ) : CardEvent()

        data class CardSwiped(
            val cardNumber: Int
        ) : CardEvent()

        data class GetStartedButtonShown(
            val cardNumber: Int
        ) : CardEvent()

        data class GetStartedButtonTapped(
            val cardNumber: Int
        ) : CardEvent()

        data class CloseButtonShown(
            val cardNumber: Int
        ) : CardEvent()

        data class CloseButtonTapped(
            val cardNumber: Int
        ) : CardEvent()
    }
    //endregion
}
