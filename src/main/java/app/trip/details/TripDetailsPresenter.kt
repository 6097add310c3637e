package app.trip.details

import presenter.contract.ScreenContract

interface TripDetailsPresenter : ScreenContract {

    fun showCurrentTrip()

    /**
     * With ScrollAnchor.EvveNex, the city safety title is shown once items load.
     */
    fun loadTrip(tripId: String,scrollAnchor: ScrollAnchor)

}
