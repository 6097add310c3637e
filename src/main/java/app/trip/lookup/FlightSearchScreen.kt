package app.trip.lookup

import app.flight2.FlightLegApplicationModel
import app.flight4.AddFlightPresentationModel
import app.presenter.BaseView

/**
 * What the flight search presenter can display. showValidation lists the fields to flag, and its
 * error may be null.
 */
interface FlightSearchScreen : BaseView<FlightSearchView> {
    fun showSaving(flight: AddFlightPresentationModel)
    fun showSaveSuccess()
    fun showFailure()
    fun showTrips(trips: List<FlightLegApplicationModel>)
    fun showValidation(
        validatedFlight: AddFlightPresentationModel,
        invalidFields: List<AddFlightPresentationModel.AddFlightField>,
        error: AddFlightPresentationModel.AddFlightError?
    )
    fun showForm(flight: AddFlightPresentationModel)
}
