/*
 * Groups a list of PelnoLorView entries with codes and names for the airline and both airports,
 * plus scheduled times, all non-null.
 */
package app.presentation

import org.joda.time.DateTime

data class PelnoLorGroupView (
    val marketingAirlineCode: String,
    val marketingAirlineName: String,
    val departureAirportCode: String,
    val departureAirportName: String,
    val arrivalAirportCode: String,
    val arrivalAirportName: String,
    val scheduledDepartureDateTime: DateTime,
    val scheduledArrivalDateTime: DateTime,
    val flights: List<PelnoLorView>
)
