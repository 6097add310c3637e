/*
 * Defines the closed hierarchy of per-item states that the mappers in this package return. Each
 * family is a sealed subclass, so a when over one family can be exhaustive.
 */
package app.tripstate

import app.places.search.SearchFilter

/**
 * Most families hold a single object, so their states compare by identity. Only CarRentalState and
 * DateRangeStateBase offer more than one choice.
 */
sealed class TripItemState {
    sealed class CarRentalState : TripItemState() {
        object CarRentalDropoffState : CarRentalState()
        object CarRentalPickupState : CarRentalState()
    }

    sealed class EmptyStateBase : TripItemState() {
        object EmptyState : EmptyStateBase()
    }

    sealed class LoadingStateBase : TripItemState() {
        object LoadingState : LoadingStateBase()
    }

    sealed class DateRangeStateBase : TripItemState() {
        object BeforeCheckinState : DateRangeStateBase()
        object CheckoutState : DateRangeStateBase()
        object InRangeState : DateRangeStateBase()
    }

    sealed class ErrorStateBase : TripItemState() {
        object ErrorState : ErrorStateBase()
    }

    sealed class SuccessStateBase : TripItemState() {
        object SuccessState : SuccessStateBase()
    }

    sealed class ReadyStateBase : TripItemState() {
        object ReadyState : ReadyStateBase()
    }

    sealed class ClosedStateBase : TripItemState() {
        object ClosedState : ClosedStateBase()
    }

    sealed class PlaceTypeStateBase(val placeType: SearchFilter) : TripItemState() {
        /**
         * Standard passes its filter up, so code holding only a PlaceTypeStateBase can read
         * placeType. Its equality comes from the data class, not from identity.
         */
        data class Standard(val standardPlaceType: SearchFilter) : PlaceTypeStateBase(standardPlaceType)
    }
}
