package app.flight.mapper

import android.util.Log
import app.carservice.FlightResponse
import com.ixsatix.travel.enterprise.model.AirlineEnterpriseModel
import com.ixsatix.travel.enterprise.model.AirportEnterpriseModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel
import com.ixsatix.travel.enterprise.model.CarbonEmissionEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import org.joda.time.Duration
import javax.inject.Inject

/**
 * Turns a FlightResponse into the enterprise flight models; all text-to-date parsing goes through
 * the injected dateTimeMapper, so date format rules live there and not here.
 */
class BookedFlightMapper @Inject constructor(
    private val dateTimeMapper: DateTimeMapper
) {

    /**
     * Builds the booked-flight wrapper around the FlightEnterpriseModel from toFlightModel; the
     * caller passes the timeline and segment values, which are stored as given, and gets null
     * instead of an exception when the response can't be mapped.
     */
    fun toBookedFlightModel(
        tripModel: FlightResponse,
        timelineItemId: String,
        type: String?,
        segmentIndex: Int,
        segmentCount: Int,
        startDate: String?,
        startTime: String?
    ): BookedFlightEnterpriseModel? {
        // The try covers every step below, including the nested toFlightModel call, so a missing
        // required field anywhere ends in the catch branch.
        return try {
            // requireNotNull throws IllegalArgumentException with the given message, which the
            // catch below logs before returning null.
            val id = requireNotNull(tripModel.id) { "id can't be null" }
            val removable = requireNotNull(tripModel.isRemovable) { "isRemovable can't be null" }
            // Looked up again here, separately from toFlightModel, only for the check-in fields; a
            // missing airline here just leaves those three fields null rather than failing.
            val marketingAirline = findAirline(tripModel.data?.airlines, tripModel.data?.airlineCode)
            val startDateTime = dateTimeMapper.parseNullableDateTime(startDate)
            val endDateTime = dateTimeMapper.parseNullableDateTime(startTime)
            // Throws on any missing required flight field, so a booked flight is never built
            // without a complete FlightEnterpriseModel.
            val flightModel = toFlightModel(tripModel)

            // Fields read through data?. stay nullable, but toFlightModel has already required
            // data to be non-null by this point.
            BookedFlightEnterpriseModel(
                tripItemId = id,
                timelineItemId = timelineItemId,
                tripId = type,
                dayId = segmentIndex,
                index = segmentCount,
                visibleFrom = startDateTime,
                visibleTo = endDateTime,
                flight = flightModel,
                bookingId = tripModel.bookingId,
                reference = tripModel.data?.reference,
                bookingReference = tripModel.data?.bookingReference,
                eTicketNumber = tripModel.data?.eticket?.number,
                seatNumber = tripModel.data?.seat?.number,
                seatStatusCode = tripModel.data?.seat?.statusCode,
                isMonitored = tripModel.data?.isMonitored,
                layoverDuration = tripModel.data?.layoverDuration?.let { Duration.standardSeconds(it.toLong()) },
                hasConnection = tripModel.data?.hasConnection,
                isConnection = tripModel.data?.isConnection,
                isRemovable = removable,
                hotelCrossSellLink = null,
                bookingIndicatorCode = tripModel.data?.bookingIndicator?.code,
                bookingIndicatorName = tripModel.data?.bookingIndicator?.name,
                onlineCheckInUrl = marketingAirline?.url,
                checkInWindowOpenedDateTime = marketingAirline?.availableFrom,
                checkInWindowClosedDateTime = marketingAirline?.availableTo
            )
        } catch (e: Exception) {
            // Only the exception's toString is logged, as a warning, so the failing field shows
            // through the requireNotNull message.
            Log.w("DEBUG", "BookedFlightModelMapper: $e")
            null
        }
    }

    /**
     * Public and not wrapped in a try, so a direct caller gets an IllegalArgumentException when
     * any required field or lookup is missing; only toBookedFlightModel turns that into null.
     */
    fun toFlightModel(response: FlightResponse): FlightEnterpriseModel {
        // Required values are checked one after another, so the first missing one decides which
        // message is thrown.
        val data = requireNotNull(response.data) { "data can't be null" }
        val dateTimeStartText = requireNotNull(response.dateTimeStart) { "dateTimeStart can't be null" }
        val dateTimeEndText = requireNotNull(response.dateTimeEnd) { "dateTimeEnd can't be null" }
        val dateTimeStart = dateTimeMapper.parseDateTime(dateTimeStartText)
        val dateTimeEnd = dateTimeMapper.parseDateTime(dateTimeEndText)
        val originalDateTimeStartText = requireNotNull(response.originalDateTimeStart) { "originalDateTimeStart can't be null" }
        val originalDateTimeEndText = requireNotNull(response.originalDateTimeEnd) { "originalDateTimeEnd can't be null" }
        val flightNumber = requireNotNull(data.flightNumber) { "flightNumber can't be null" }
        val startLatitude = requireNotNull(response.startLocation?.latitude) { "startLocation?.latitude can't be null" }
        val startLongitude = requireNotNull(response.startLocation?.longitude) { "startLocation?.longitude can't be null" }
        val departureStatus = requireNotNull(data.departureStatus) { "departureStatus can't be null" }
        val arrivalStatus = requireNotNull(data.arrivalStatus) { "arrivalStatus can't be null" }
        val originalDateTimeStart = dateTimeMapper.parseDateTime(originalDateTimeStartText)
        val originalDateTimeEnd = dateTimeMapper.parseDateTime(originalDateTimeEndText)
        // The airline and airport lookups return null both when no code matches and when the
        // matching entry lacks a code or name, and either case fails here.
        val marketingAirline = requireNotNull(findAirline(data.airlines, data.airlineCode)) { "marketingAirline can't be null" }
        // With no operatingAirlineCode the marketing code is used, for example airlineCode "XX"
        // alone makes both lookups resolve the same entry.
        val operatingAirline = requireNotNull(findAirline(data.airlines, data.operatingAirlineCode ?: data.airlineCode)) { "operatingAirline can't be null" }
        val departureAirport = requireNotNull(findAirport(data.airports, data.departureAirportCode)) { "departureAirport can't be null" }
        val arrivalAirport = requireNotNull(findAirport(data.airports, data.arrivalAirportCode)) { "arrivalAirport can't be null" }
        val endLatitude = requireNotNull(response.endLocation?.latitude) { "endLocation?.latitude can't be null" }
        val endLongitude = requireNotNull(response.endLocation?.longitude) { "endLocation?.longitude can't be null" }
        // duration comes from the current times and scheduledDuration from the original ones. For
        // example, a start of 10:00 and an end of 12:30 give 2h30m, which is 9,000,000 ms.
        val duration = Duration(dateTimeStart, dateTimeEnd)
        val scheduledDuration = Duration(originalDateTimeStart, originalDateTimeEnd)

        // Optional response fields are copied through as they are; only the statuses, coordinates,
        // benefits and carbon emission are converted.
        return FlightEnterpriseModel(
            departureDate = dateTimeStart,
            scheduledDepartureDate = originalDateTimeStart,
            arrivalDate = dateTimeEnd,
            scheduledArrivalDate = originalDateTimeEnd,
            actualDuration = duration,
            scheduledDuration = scheduledDuration,
            marketingAirline = marketingAirline,
            marketingFlightNumber = flightNumber,
            operatingAirline = operatingAirline,
            operatingFlightNumber = data.operatingFlightNumber,
            departureAirportCoordinate = CoordinateEnterpriseModel(latitude = startLatitude, longitude = startLongitude),
            departureAirport = departureAirport,
            departureBoardingDate = dateTimeMapper.parseNullableDateTime(data.boardingDateTime),
            departureCheckinCounter = data.checkInCounter,
            departureGate = data.departureGate,
            departureTerminal = data.departureTerminal,
            departureStatus = toFlightStatus(departureStatus),
            arrivalAirportCoordinate = CoordinateEnterpriseModel(latitude = endLatitude, longitude = endLongitude),
            arrivalAirport = arrivalAirport,
            arrivalGate = data.arrivalGate,
            arrivalTerminal = data.arrivalTerminal,
            arrivalStatus = toFlightStatus(arrivalStatus),
            arrivalBaggageClaim = data.baggageClaim,
            negotiatedBenefits = data.amenities?.let { amenitiesData ->
                if (!amenitiesData.content.isNullOrEmpty()) {
                    // Entries with isNegotiated null or false are dropped, and then those without
                    // a heading, for example three entries, two negotiated and one of those
                    // headless, leave one amenity.
                    val amenityModels = amenitiesData.content
                        .filter { it?.isNegotiated ?: false }
                        .mapNotNull {
                            if (it?.heading == null) {
                                null
                            } else {
                                AmenitiesEnterpriseModel.AmenityEnterpriseModel(
                                    it.heading,
                                    it.body,
                                    it.iconColor,
                                    null,
                                    it.iconLink
                                )
                            }
                        }
                    // Only keep the amenities model when at least one available amenity is left
                    AmenitiesEnterpriseModel(null, null, amenityModels).takeUnless { it.amenities.isNullOrEmpty() }
                } else {
                    // A null or empty content list gives no benefits model at all rather than an
                    // empty one.
                    null
                }
            },
            topDestinationCityId = data.topDestinationData?.topDestinationCityId,
            carbonEmission = data.carbonEmission?.run {
                // All five values must be present; if any is null the whole carbon emission is
                // dropped instead of being partly filled.
                if (
                    tonnes != null &&
                    homesPowered != null &&
                    treesPlanted != null &&
                    plasticBags != null &&
                    url != null
                ) {
                    CarbonEmissionEnterpriseModel(
                        tonnes,
                        homesPowered,
                        treesPlanted,
                        plasticBags,
                        url
                    )
                }
                else {
                    null
                }
            },
            cylafenCategory = data.cylafen?.category,
            cylafenMarketingAirlineId = data.cylafen?.marketingAirlineId
        )
    }

    /**
     * Matching is exact and case-sensitive, and any unknown text, for example "OnTime" or
     * "delayed", falls back to Scheduled instead of failing.
     */
    fun toFlightStatus(status: String): FlightEnterpriseModel.Status = when (status) {
        "onTime" -> FlightEnterpriseModel.Status.OnTime
        "scheduled" -> FlightEnterpriseModel.Status.Scheduled
        "delay" -> FlightEnterpriseModel.Status.Delayed
        "early" -> FlightEnterpriseModel.Status.Early
        "cancelled" -> FlightEnterpriseModel.Status.Cancelled
        else -> FlightEnterpriseModel.Status.Scheduled
    }

    /**
     * Returns the first list entry whose IATA code equals the given code, or null for a null code,
     * a null list or no match.
     */
    fun findAirline(
        airlines: List<FlightResponse.Data.Airline?>?,
        airlineCode: String?
    ): AirlineEnterpriseModel? {
        return if (airlineCode != null) {
            // The null-safe equals on a nullable String lets null list entries and entries without
            // a code simply fail to match; the comparison is case-sensitive.
            airlines?.firstOrNull { it?.iataCode.equals(airlineCode) }?.run {
                // If the first match lacks a name, null is returned even when a later entry with
                // the same code has one, because firstOrNull stops at the first match.
                if (iataCode != null && name != null) {
                    AirlineEnterpriseModel(
                        iataCode = iataCode,
                        icaoCode = icaoCode,
                        name = name,
                        url = url,
                        availableFrom = dateTimeMapper.parseNullableDateTime(availableFrom),
                        availableTo = dateTimeMapper.parseNullableDateTime(availableTo)
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Works the same way as findAirline, by first matching IATA code, for airports, with no date
     * fields to parse.
     */
    fun findAirport(
        airports: List<FlightResponse.Data.Airport?>?,
        airportCode: String?
    ): AirportEnterpriseModel? {
        return if (airportCode != null) {
            airports?.firstOrNull { it?.iataCode.equals(airportCode) }?.run {
                // Only the code and name are required; icaoCode, city and countryCode may be null
                // in the result.
                if (iataCode != null && name != null) {
                    AirportEnterpriseModel(
                        iataCode = iataCode,
                        icaoCode = icaoCode,
                        name = name,
                        city = city,
                        countryCode = countryCode
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
}
