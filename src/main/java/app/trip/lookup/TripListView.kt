package app.trip.lookup

import app.flight2.FlightLegApplicationModel
import app.presenter.BaseView

/**
 * Display side of trip selection. selections are indices into the trips list passed alongside
 * them.
 */
interface TripListView : BaseView<TripSelectionView> {
    fun showSaving(trips: List<FlightLegApplicationModel>, selections: Set<Int>)
    fun dismiss()
    fun onSaveComplete()
    fun showLoadError()
    fun showNotFound()
    fun showTrips(trips: List<FlightLegApplicationModel>, selections: Set<Int>)
}
