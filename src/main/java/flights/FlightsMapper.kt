package flights

import app.flight3.FlightLegResponse
import com.ixsatix.travel.enterprise.model.AirlineEnterpriseModel
import com.ixsatix.travel.enterprise.model.AirportEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.ISODateTimeFormat

/**
 * Turns the legs found for a flight number and day into flight models. A leg lacks live data, so
 * the actual times repeat the scheduled ones, and gates, terminals and statuses stay empty.
 */
class FlightsMapper @Inject constructor() {

    /**
     * A leg missing its flight number, marketing airline, an airport code, name or coordinate, or
     * either scheduled time is dropped; the other legs are kept.
     */
    fun toEnterpriseModels(legs: List<FlightLegResponse>): List<FlightEnterpriseModel> =
        legs.mapNotNull { toEnterpriseModel(it) }

    fun toEnterpriseModel(leg: FlightLegResponse): FlightEnterpriseModel? {
        val flightNumber = leg.flightNumber ?: return null
        val marketingAirlineCode = leg.marketingAirlineCode ?: return null
        val departureCode = leg.departureAirportCode ?: return null
        val departureName = leg.departureAirportName ?: return null
        val departureLatitude = leg.departureAirportLatitude ?: return null
        val departureLongitude = leg.departureAirportLongitude ?: return null
        val arrivalCode = leg.arrivalAirportCode ?: return null
        val arrivalName = leg.arrivalAirportName ?: return null
        val arrivalLatitude = leg.arrivalAirportLatitude ?: return null
        val arrivalLongitude = leg.arrivalAirportLongitude ?: return null
        val departure = parseDate(leg.scheduledDepartureDateTime) ?: return null
        val arrival = parseDate(leg.scheduledArrivalDateTime) ?: return null

        // Durations compare instants, so differing departure and arrival offsets are accounted for.
        val duration = Duration(departure, arrival)
        // A leg without an operating airline code has no separate operating airline.
        val operatingAirline = leg.operatingAirlineCode?.let {
            AirlineEnterpriseModel(it, null, leg.operatingAirlineName ?: it, null, null, null)
        }

        return FlightEnterpriseModel(
            departureDate = departure,
            scheduledDepartureDate = departure,
            arrivalDate = arrival,
            scheduledArrivalDate = arrival,
            scheduledDuration = duration,
            actualDuration = duration,
            marketingAirline = AirlineEnterpriseModel(marketingAirlineCode, null,
                leg.marketingAirlineName ?: marketingAirlineCode, null, null, null),
            marketingFlightNumber = flightNumber,
            operatingAirline = operatingAirline,
            operatingFlightNumber = leg.operatingFlightNumber,
            departureAirportCoordinate = CoordinateEnterpriseModel(departureLatitude, departureLongitude),
            departureAirport = AirportEnterpriseModel(departureCode, null, departureName,
                leg.departureAirportCityName, null),
            departureBoardingDate = null,
            departureCheckinCounter = null,
            departureGate = null,
            departureTerminal = null,
            departureStatus = null,
            arrivalAirportCoordinate = CoordinateEnterpriseModel(arrivalLatitude, arrivalLongitude),
            arrivalAirport = AirportEnterpriseModel(arrivalCode, null, arrivalName,
                leg.arrivalAirportCityName, null),
            arrivalGate = null,
            arrivalTerminal = null,
            arrivalStatus = null,
            arrivalBaggageClaim = null,
            negotiatedBenefits = null,
            topDestinationCityId = null,
            carbonEmission = null,
            cylafenCategory = null,
            cylafenMarketingAirlineId = null
        )
    }

    /**
     * ISO date-time such as "2024-05-01T10:00:00+0200"; the offset given is kept as the zone. Text
     * that does not parse counts as missing.
     */
    private fun parseDate(date: String?): DateTime? = date?.let {
        try {
            ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
