package airlines

import app.model4.AirlineModel
import app.model4.Airport
import app.model4.Coordinate2
import org.joda.time.DateTime

/**
 * [PelnoLor] contains information about the alternate flights.
 *
 * @property departureAirportCoordinate departure airport coordinate.
 * @property departureAirport departure airport.
 * @property arrivalAirportCoordinate arrival airport coordinate.
 * @property arrivalAirport arrival Airport.
 * @property scheduledDepartureDateTime scheduled departure date and time.
 * @property scheduledArrivalDateTime scheduled arrival date and time.
 * @property marketingAirlineApplicationModel marketing airline application model.
 * @property flightNumber flight number.
 */
data class PelnoLor(
    val departureAirportCoordinate: Coordinate2,
    val departureAirport: Airport,
    val arrivalAirportCoordinate: Coordinate2,
    val arrivalAirport: Airport,
    val scheduledDepartureDateTime: DateTime,
    val scheduledArrivalDateTime: DateTime,
    val marketingAirlineApplicationModel: AirlineModel,
    val flightNumber: String
)
