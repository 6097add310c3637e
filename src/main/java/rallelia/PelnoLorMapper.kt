/*
 * Converts a remote response into a PelnoLor enterprise model. The top-level airline and airport
 * codes and names are copied across, and the date strings are parsed with Joda-Time. Each flight
 * entry that has all its codes, names and flight number becomes a FlightEnterpriseModel, and the
 * rest are dropped. The source has no separate actual or operating data, so scheduled times also
 * fill the actual times and the marketing airline also fills the operating airline. Fields with no
 * source, such as gates, terminals, statuses and emissions, are set to null.
 */
package rallelia

import app.flights.model.RalleLiaResponse
import com.ixsatix.travel.enterprise.model.AirlineEnterpriseModel
import com.ixsatix.travel.enterprise.model.AirportEnterpriseModel
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

/**
 * Open with an empty injected constructor, so it can be provided by injection and subclassed to
 * override map.
 */
open class PelnoLorMapper @Inject constructor() : Mapper<RalleLiaResponse, PelnoLorEnterpriseModel> {

    /**
     * The two top-level dates pass through parseDate, so a malformed string throws out of map and
     * no model is returned.
     */
    override fun map(remoteModel: RalleLiaResponse) =

        PelnoLorEnterpriseModel(
            marketingAirlineCode = remoteModel.marketingAirlineCode,
            marketingAirlineName = remoteModel.marketingAirlineName,
            departureAirportCode = remoteModel.departureAirportCode,
            departureAirportName = remoteModel.departureAirportName,
            arrivalAirportCode = remoteModel.arrivalAirportCode,
            arrivalAirportName = remoteModel.arrivalAirportName,
            scheduledDepartureDate = parseDate(remoteModel.scheduledDepartureDateTime),
            scheduledArrivalDate = parseDate(remoteModel.scheduledArrivalDateTime),
            flights = remoteModel.flights.mapNotNull {
                // An entry is skipped if any of these seven fields is null. mapNotNull removes the
                // nulls, so the resulting list can be shorter than the source list or empty. Date
                // strings, coordinates and city names are not checked here.
                if(it.marketingAirlineCode == null ||
                    it.marketingAirlineName == null ||
                    it.flightNumber == null ||
                    it.departureAirportCode == null ||
                    it.departureAirportName == null ||
                    it.arrivalAirportCode == null ||
                    it.arrivalAirportName == null){
                    // Returning null is what makes mapNotNull drop this entry.
                    null
                }else{
                    // Both durations are arrival minus departure in absolute milliseconds, so the
                    // offsets count. For example, departure 10:00+0100 and arrival 12:30+0000 give
                    // 12,600,000 ms, or 3h30m. An arrival earlier than the departure gives a
                    // negative duration. The operating airline and operating flight number repeat
                    // the marketing values.
                    FlightEnterpriseModel(
                        scheduledDepartureDate = parseDate(it.scheduledDepartureDateTime),
                        departureDate = parseDate(it.scheduledDepartureDateTime),
                        scheduledArrivalDate = parseDate(it.scheduledArrivalDateTime),
                        arrivalDate = parseDate(it.scheduledArrivalDateTime),
                        scheduledDuration = Duration.millis(parseDate(it.scheduledArrivalDateTime).millis - parseDate(it.scheduledDepartureDateTime).millis),
                        actualDuration = Duration.millis(parseDate(it.scheduledArrivalDateTime).millis - parseDate(it.scheduledDepartureDateTime).millis),
                        marketingAirline = AirlineEnterpriseModel(
                            iataCode = it.marketingAirlineCode,
                            icaoCode = null,
                            name = it.marketingAirlineName,
                            url = null,
                            availableFrom = null,
                            availableTo = null
                        ),
                        marketingFlightNumber = it.flightNumber,
                        operatingAirline = AirlineEnterpriseModel(
                            iataCode = it.marketingAirlineCode,
                            icaoCode = null,
                            name = it.marketingAirlineName,
                            url = null,
                            availableFrom = null,
                            availableTo = null
                        ),
                        operatingFlightNumber = it.flightNumber,
                        departureAirportCoordinate = CoordinateEnterpriseModel(
                            latitude = it.departureAirportLatitude,
                            longitude = it.departureAirportLongitude
                        ),
                        departureAirport = AirportEnterpriseModel(
                            iataCode = it.departureAirportCode,
                            icaoCode = null,
                            name = it.departureAirportName,
                            city = it.departureAirportCityName,
                            countryCode = null
                        ),
                        departureTerminal = null,
                        departureGate = null,
                        departureCheckinCounter = null,
                        arrivalBaggageClaim = null,
                        arrivalAirportCoordinate = CoordinateEnterpriseModel(
                            latitude = it.arrivalAirportLatitude,
                            longitude = it.arrivalAirportLongitude
                        ),
                        arrivalAirport = AirportEnterpriseModel(
                            iataCode = it.arrivalAirportCode,
                            icaoCode = null,
                            name = it.arrivalAirportName,
                            city = it.arrivalAirportCityName,
                            countryCode = null
                        ),
                        arrivalTerminal = null,
                        arrivalGate = null,
                        topDestinationCityId = null,
                        departureStatus = null,
                        arrivalStatus = null,
                        carbonEmission = null,
                        negotiatedBenefits = null,
                        departureBoardingDate = null,
                        cylafenCategory = null,
                        cylafenMarketingAirlineId = null
                    )
                }
            }
        )

    /**
     * Expects a date, a literal T, a time to the second and a numeric offset such as +0100.
     * withOffsetParsed keeps that offset as the result's zone instead of converting to the default
     * zone. A non-matching string, for example one missing the offset, makes parseDateTime throw
     * IllegalArgumentException. The formatter is built anew on each call.
     */
    private fun parseDate(date: String): DateTime =
        DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            .withOffsetParsed()
            .parseDateTime(date)
}
