package airlines

import org.joda.time.DateTime

/**
 * [PelnoLorGroup] contains information about the alternate flight group including list of alternate flights.
 *
 * @property marketingAirlineCode airline code.
 * @property marketingAirlineName airline name.
 * @property departureAirportCode departure airport code.
 * @property departureAirportName departure airport name.
 * @property arrivalAirportCode arrival airport code.
 * @property arrivalAirportName arrival airport name.
 * @property scheduledDepartureDate scheduled departure date.
 * @property scheduledArrivalDate scheduled arrival date.
 * @property flights list of [PelnoLor]
 */
data class PelnoLorGroup(
    val marketingAirlineCode: String,
    val marketingAirlineName: String,
    val departureAirportCode: String,
    val departureAirportName: String,
    val arrivalAirportCode: String,
    val arrivalAirportName: String,
    val scheduledDepartureDate: DateTime,
    val scheduledArrivalDate: DateTime,
    val flights: List<PelnoLor>
)
