package app.trip.lookup

import app.flight2.FlightLegApplicationModel
import app.presenter.BasePresenter

/**
 * Actions from the trip list. Positions index the list last given to updateTrips.
 */
interface TripSelectionView:  BasePresenter {
    fun onCancel()
    fun onSave()
    fun updateTrips(trips: List<FlightLegApplicationModel>)
    fun setTripSelected(position: Int, selected: Boolean)
}
