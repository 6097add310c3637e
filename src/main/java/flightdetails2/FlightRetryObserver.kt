/*
 * Handles the fresh trip item load started with retry. It maps a flight item to the details screen
 * and treats any other type as a flight error. It keeps the flight id so that a failed load can
 * fall back once to the last-known item.
 */
package flightdetails2

import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemModel
import app.trips.GetLastKnownTripItemUseCase
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class FlightRetryObserver(
    val presenter: FlightDetailsPresenterImpl,
    val showAlert: Boolean,
    val showNote: Boolean,
    val scrollAnchor: ScrollAnchor,
    val flightId: String
): ResultCallback2<TripItemModel>() {

    override fun onSuccess(model: TripItemModel) {
        when (model) {
            is TripItemFlightModel -> presenter.showFlightDetails(
                presenter.flightMapper.map(model), showAlert, showNote, scrollAnchor)
            else -> {
                Logger2.info("flightMapper: type is not a flight")
                presenter.view.showFlightError()
            }
        }
    }

    // Falls back to the last known trip item when the retry fails
    override fun onError(exception: Throwable) {
        // The error itself is not logged. The fallback observer reports any second failure, so no
        // retry loop forms.
        presenter.flightLoader.execute(FlightRetrieveObserver(presenter, showAlert, showNote, scrollAnchor),
            GetLastKnownTripItemUseCase.Params(flightId))
    }

}
