package app.trip.lookup

import app.flight2.FlightLegApplicationModel
import app.flight4.AddFlightPresentationModel

/**
 * What the flight search presenter can display. showError lists the fields to flag with the
 * message to show.
 */
interface FlightSearchScreen {
    fun onFlightModelChanged(flightModel: AddFlightPresentationModel)
    fun navigateToTimeline()
    fun showCantAddFlightAlert()
    fun showFlightLegs(flightLegs: List<FlightLegApplicationModel>)
    fun showError(
        flightModel: AddFlightPresentationModel,
        errors: List<AddFlightPresentationModel.AddFlightField>,
        errorMessage: AddFlightPresentationModel.AddFlightError
    )
    fun showFlightForEditing(flightModel: AddFlightPresentationModel)
    fun close()
    /** Drops the views the screen has cached. */
    fun clearViewCache()
}
