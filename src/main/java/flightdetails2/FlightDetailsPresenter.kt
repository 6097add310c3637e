/*
 * Declares what a flight details screen asks of its presenter: loading a flight by id with alert,
 * note, retry and scroll options, passing segment, status, location, pickup and description data
 * through for display, and storing a chosen temperature unit. It extends the shared screen
 * contract, which supplies start, stop, dispose and onAction.
 */
package flightdetails2

import app.presentation.CoordinatePresentationModel
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import org.joda.time.DateTime
import presenter.contract.ScreenContract

interface FlightDetailsPresenter : ScreenContract {

    fun loadFlight(flightId: String?, showAlert: Boolean, showNote: Boolean, retry: Boolean, scrollAnchor: ScrollAnchor)

    fun showMapLocation(latitude: Double, longitude: Double)

    fun showSegment(airlineCode: String?, flightNumber: String, origin: String,
                    destination: String, startDateTime: DateTime, endDateTime: DateTime)

    fun showFlightStatus(airlineCode: String, flightNumber: String, origin: String,
                         destination: String, status: String, gate: String)

    fun showDepartureDetails(airportCode: String, terminal: String, coordinate: CoordinatePresentationModel, startDateTime: DateTime)

    fun showPickupPoint(title: String, address: String, coordinate: CoordinatePresentationModel)

    fun showDescription(description: String)

    fun setTemperatureUnit(temperatureUnit: TemperatureUnit)
}
