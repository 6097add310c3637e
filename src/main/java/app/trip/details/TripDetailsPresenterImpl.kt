/*
 * Drives the trip details screen. loadTrip fetches the trip and shows its title, dates and months.
 * It then chains into the risk-and-safety items use case, whose callbacks fetch and show EvveNex
 * items. Those callbacks read this presenter's public use cases, mappers, user provider and view,
 * so these must stay visible to them. The last mapped trip is kept for showCurrentTrip. Cleanup is
 * split: stop disposes only the trip fetch, while dispose disposes the items and EvveNex use
 * cases.
 */
package app.trip.details

import app.inject.providers.EvveNexMapper
import app.inject.providers.EvveNexRequestMapper
import app.inject.providers.TripItemsMapper
import app.logging.Logger2
import app.mapping3.GetEvveNexUseCase
import app.mapping3.GetRiskAndSafetyTripItemsUseCase
import app.model3.TripDetailsPresentationModel
import app.trip.model.Trip as TripModel
import app.trips.GetTripUseCase
import appconfig3.AppConfigProvider
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class TripDetailsPresenterImpl @Inject constructor(
        val tripUseCase: GetTripUseCase,
        val evveNexUseCase: GetEvveNexUseCase,
        val tripItemsUseCase: GetRiskAndSafetyTripItemsUseCase,
        val userProvider: AppConfigProvider,
        val tripMapper: TripItemsMapper,
        val evveNexMapper: EvveNexMapper,
        val evveNexRequestMapper: EvveNexRequestMapper,
        val view: TripDetailsView
) : TripDetailsPresenter {

    /**
     * Stays null until a trip loads successfully; showCurrentTrip does nothing while it is null.
     */
    private var currentTrip: TripDetailsPresentationModel? = null

    override fun showCurrentTrip() {

        currentTrip?.let {
            // The trip id itself may be null, and then no id is shown.
            it.tripId?.let {
                view.showTripId(it)
            }
        }
    }

    override fun loadTrip(tripId: String, scrollAnchor: ScrollAnchor) {
        tripUseCase.execute(object : ResultCallback2<TripModel>() {
            // A failed trip fetch is logged and closes the screen instead of showing an empty
            // state.
            override fun onError(e: Throwable) {
                Logger2.error(e)
                view.close()
            }

            override fun onSuccess(result: TripModel) {
                //Map the TripModel to its presentation model
                val tripDetailsList = tripMapper.map(result)
                currentTrip = tripDetailsList
                view.showProgress()
                view.setupCloseButton()
                view.showTripTitle(tripDetailsList.name)
                view.showStartDate(tripDetailsList.departureDate)
                view.showEndDate(tripDetailsList.arrivalDate)
                view.showActions(tripDetailsList.travelMonths)
                val tripItems = result.tripItems
                // A new list callback is created for each load; that one instance later receives
                // both the items callback's error reports and the EvveNex results.
                tripItemsUseCase.execute(EvveNexItemsCallback(this@TripDetailsPresenterImpl,scrollAnchor,EvveNexListCallback(this@TripDetailsPresenterImpl)), GetRiskAndSafetyTripItemsUseCase.Params.WithTripItems(tripItems))
            }
        }, GetTripUseCase.Params(tripId))
    }

    override fun stop() {
        tripUseCase.dispose()
    }

    override fun dispose() {
        tripItemsUseCase.dispose()
        evveNexUseCase.dispose()
    }

    override fun start() {
    }

    override fun onAction() {
        view.close()
    }
}
