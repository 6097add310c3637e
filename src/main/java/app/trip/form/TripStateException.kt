/*
 * Carries a SearchState inside one exception subtype per search outcome, so callers can catch or
 * match on the kind of trip state. Each subtype hands its state to the sealed base. Invalid and
 * Rejected require a non-null state, while the others accept null.
 */
package app.trip.form

import app.itinerary.SearchState

sealed class TripStateException(state: SearchState?) : Exception() {
    class BlockedStateException(state: SearchState?) : TripStateException(state)
    class UnknownStateException(state: SearchState?) : TripStateException(state)
    class InvalidStateException(state: SearchState) : TripStateException(state)
    class RejectedStateException(state: SearchState) : TripStateException(state)
    class CancelledStateException(state: SearchState?) : TripStateException(state)
    class ExpiredStateException(state: SearchState?) : TripStateException(state)
    class FailedStateException(state: SearchState?) : TripStateException(state)
    class PendingStateException(state: SearchState?) : TripStateException(state)

    /**
     * This is typed SearchState? for every subtype, so readers must null-check even when they
     * caught an Invalid or Rejected one.
     */
    val state = state
}
