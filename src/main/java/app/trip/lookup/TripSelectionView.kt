package app.trip.lookup

import app.flight2.FlightLegApplicationModel
import app.presenter.BasePresenter

/**
 * Actions from the trip list. Positions index the list last given to start.
 */
interface TripSelectionView:  BasePresenter {
    fun onBackPressed()
    fun addSelectedFlights()
    fun start(trips: List<FlightLegApplicationModel>)
    fun setLegToggled(position: Int, selected: Boolean)
}
