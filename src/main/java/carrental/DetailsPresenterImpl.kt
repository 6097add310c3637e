/*
 * Loads a trip item by reference id through the last-known-item use case and hands the result to a
 * DetailsSubscriber, which fills the view. Stopping the screen disposes the use case, and the
 * action closes the view.
 */
package carrental

import javax.inject.Inject
import app.summary.TripSummaryMapper as TripSummaryMapperImpl
import app.trips.GetLastKnownTripItemUseCase
import app.tripstate.CarRentalStateMapper
import app.tripstate.TripItemState
import app.usecases.ParameterizedUseCase

class DetailsPresenterImpl @Inject constructor(
    val view: DetailsView,
    val interactor: GetLastKnownTripItemUseCase,
    val modelMapper: TripSummaryMapperImpl,
    val rentalLoader: ParameterizedUseCase<TripItemState.CarRentalState, CarRentalStateMapper.Params>
) : DetailsPresenter {
    override fun loadDetails(transportationRefId: String?, dateKey: Int?) {
        // A null or empty id shows the error at once and never starts the use case.
        if (transportationRefId.isNullOrEmpty()) {
            view.showError()
            return
        }

        interactor.execute(
            DetailsSubscriber(this, dateKey),
            GetLastKnownTripItemUseCase.Params(transportationRefId)
        )
    }

    override fun start() = Unit

    override fun stop() {
        interactor.dispose()
    }

    override fun onAction() {
        view.close()
    }
}
