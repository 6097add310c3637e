/*
 * Handles the last-known trip item load. A flight item is mapped and shown with the alert, note
 * and scroll options kept from loadFlight, while any other item type or a load error is logged and
 * shown as a flight error. It also serves as the final step after a failed retry.
 */
package flightdetails2

import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemModel
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class FlightRetrieveObserver(
        val presenter: FlightDetailsPresenterImpl,
        val showAlert: Boolean,
        val showNote: Boolean,
        val scrollAnchor: ScrollAnchor
) : ResultCallback2<TripItemModel>() {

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

    override fun onError(exception: Throwable) {
        Logger2.errorMessage(exception, "retrieveFlight failed")
        presenter.view.showFlightError()
    }

}
