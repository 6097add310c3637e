/*
 * One flight for display, pairing each airport's model with its coordinate, plus scheduled
 * departure and arrival times, the marketing airline and a flight number.
 */
package app.presentation

import org.joda.time.DateTime

data class PelnoLorView (
    val departureAirportCoordinate: CoordinatePresentationModel,
    val departureAirport: AirportPresentationModel,
    val arrivalAirportCoordinate: CoordinatePresentationModel,
    val arrivalAirport: AirportPresentationModel,
    val scheduledDepartureDateTime: DateTime,
    val scheduledArrivalDateTime: DateTime,
    val marketingAirlineModel: AirlinePresentationModel,
    val flightNumber: String
)
