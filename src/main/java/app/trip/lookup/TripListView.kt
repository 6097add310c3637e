package app.trip.lookup

import app.flight2.FlightLegApplicationModel

/**
 * Display side of trip selection. selectedIndexes are indices into the flightLegs list passed
 * alongside them.
 */
interface TripListView {
    fun showFlightLegs(flightLegs: List<FlightLegApplicationModel>, selectedIndexes: MutableSet<Int>)
    fun closeScreen()
    fun navigateToTimeline()
    fun showCantAddFlightError()
    fun showSelectAtLeastOneError()
    fun showFlightLegsWithAnimation(flightLegs: List<FlightLegApplicationModel>, selectedIndexes: MutableSet<Int>)
}
