/*
 * Holds one flight leg: airline code, flight number, and for departure and arrival a Joda
 * DateTime, Airport and coordinate.
 */
package app.flight2

import app.model4.Airport
import app.model4.Coordinate2
import org.joda.time.DateTime

data class FlightLegApplicationModel(
    val airlineCode: String,
    val arrivalDateTime: DateTime,
    val arrivalAirport: Airport,
    val arrivalCoordinate: Coordinate2,
    val departureDateTime: DateTime,
    val departureAirport: Airport,
    val departureCoordinate: Coordinate2,
    val flightNumber: String,
)
