/*
 * Lists everything the presenter can display on the flight details screen: airport, time, status
 * and duration fields, check-in, amenities, emissions, related reviews, errors, and the forecast
 * with its temperature unit. The presenter holds the view and calls these methods, and the view
 * receives its presenter through the ScreenView contract, which the presenter calls from its
 * constructor.
 */
package flightdetails2

import app.flightdetails.FlightDetails
import app.presentation.AmenitiesPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.ReviewPresentationModel
import app.presentation.WeatherForecastPresentationModel
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import presenter.contract.ScreenView

interface FlightDetailsView : ScreenView<FlightDetailsPresenter> {

    /**
     * showNote and showAlertMessage receive the arrival country code. At most one is called per
     * load, and only for a non-blank code.
     */
    fun showNote(message: String?)

    fun showAlertMessage(message: String?)

    /**
     * Called only when carbon emission data exists, with the flight's timeline item id.
     */
    fun showMapRoute(flightId: String, co2EmissionTonnes: Double,
                     co2EmissionHomesPowered: Double, co2EmissionTreesPlanted: Double,
                     co2EmissionPlasticBags: Double)

    fun showShareLink(url: String)

    fun showAmenities(amenities: List<AmenitiesPresentationModel.Amenity>)

    /**
     * Receives mapped reviews, never an empty list.
     */
    fun showRelatedFlights(flights: List<ReviewPresentationModel>)

    /**
     * Called when the weather forecast fails to load, not the flight.
     */
    fun showLoadError()

    /**
     * The presenter calls this when the flight itself fails to load or is not a flight.
     */
    fun showFlightError()

    fun showSegment(airlineCode: String?, flightNumber: String, origin: String,
                    destination: String, startDateTime: DateTime, endDateTime: DateTime)

    fun showFlightStatus(airlineCode: String, flightNumber: String, origin: String,
                         destination: String, status: String, gate: String)

    fun showAddressText(addressText: String?)

    fun showAirportCodes(airportName: String, airportIata: String?)

    fun showFlightNumber(flightNumber: String)

    fun showOrigin(latitude: Double, longitude: Double)

    fun showDestination(latitude: Double, longitude: Double)

    fun showStatus(status: String?)


    /**
     * Called until one day after the scheduled departure.
     */
    fun showFlightTimes(airlineCode: String?, flightNumber: String, origin: String,
                        destination: String, startDateTime: DateTime, endDateTime: DateTime)

    fun showLocation(coordinate: CoordinatePresentationModel)

    fun showScheduleTime(dateTime: LocalDateTime)

    fun showArrivalTimes(scheduledTime: LocalDateTime, actualTime: LocalDateTime, status: FlightDetails.FlightStatus)

    fun showDepartureTimes(scheduledTime: LocalDateTime, actualTime: LocalDateTime, status: FlightDetails.FlightStatus)

    fun showCabinClass(status: FlightDetails.FlightStatus)

    fun showPassengers(status: FlightDetails.FlightStatus)

    fun showTicketNumber(eTicketNumber: String?)

    fun showFrequentFlyer(frequentFlyerNumber: String?)

    fun showCabin(cabin: String)

    fun showSeatNumber(seatNumber: String?)

    fun showTerminal(terminal: String?)

    fun showGate(airportGate: String?)

    /**
     * isDelayed is true whenever actual and scheduled durations differ, including a shorter
     * flight. The text then holds the signed minute gap in brackets.
     */
    fun showDurationText(durationText: String, isDelayed: Boolean)

    fun showBaggage(baggage: String?)

    fun showArrivalTime(dateTime: LocalDateTime)

    fun showBookingInfo(terminal: String?, airportCode: String, airportName: String, coordinate: CoordinatePresentationModel)

    /**
     * Called only when the arrival city is non-null.
     */
    fun showContact(num: String, alt: String)

    /**
     * Called only for an airline with a URL and a departure still ahead.
     */
    fun showCheckInInfo(url: String, airlineCode: String, bookingReference: String?,
                        ticketNumber: String?, eTicketNumber: String?, seatNumber: String)

    fun showCarrier(carrierName: String?, carrierCode: String?)

    fun showArrivalDetails(flightId: String, carrierName: String?, coordinate: CoordinatePresentationModel, startDateTime: DateTime?)

    fun showDepartureDetails(airportCode: String, terminal: String, coordinate: CoordinatePresentationModel, startDateTime: DateTime?)

    fun showMeetingPoint(coordinate: CoordinatePresentationModel)

    fun showPickupPoint(title: String, address: String, coordinate: CoordinatePresentationModel)

    fun showAircraft(reference: String?)

    fun showMeal(eTicketNumber: String?)

    fun showAirlineName(seatNumber: String?)

    fun showDuration(duration: String?)

    fun showDescription(description: String)

    /**
     * Called when the load asked for the Benefits anchor.
     */
    fun showBenefits()

    /**
     * The unit is the stored preference, or Fahrenheit if preferences fail to load.
     */
    fun showPreferences(forecast: WeatherForecastPresentationModel, temperatureUnit: TemperatureUnit)

}
