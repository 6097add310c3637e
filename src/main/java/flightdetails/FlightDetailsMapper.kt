/*
 * Converts a flight trip item model into the FlightDetails presentation model. Plain fields are
 * copied across unchanged. Coordinates, airlines, airports, route amenities and carbon emission go
 * through injected mappers. The two statuses go through a local enum translation. The amenities
 * and carbon emission mappers are the RouteMapper and SummaryMapper types under import aliases.
 * Because those mappers are field-injected, injection has to complete before map is called.
 */
package flightdetails

import app.flightdetails.FlightDetails
import app.trip.model.TripItemFlightModel
import inject.providers.first.AirlineMapper
import inject.providers.first.AirportMapper
import inject.providers.first.RouteMapper as AmenitiesMapper
import inject.providers.first.SummaryMapper as CarbonEmissionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import javax.inject.Inject

/**
 * Built with an empty constructor, so its dependencies arrive only through the injected fields
 * below rather than as constructor arguments.
 */
class FlightDetailsMapper @Inject constructor(): Mapper<FlightDetails, TripItemFlightModel> {

    /**
     * Each mapper is a lateinit field set by injection after construction, and map reads them.
     * Calling map before injection throws UninitializedPropertyAccessException at the first mapper
     * it reaches.
     */
    @Inject lateinit var coordinateMapper: CoordinateMapper
    @Inject lateinit var airlineMapper: AirlineMapper
    @Inject lateinit var airportMapper: AirportMapper
    @Inject lateinit var amenitiesMapper: AmenitiesMapper
    @Inject lateinit var carbonEmissionMapper: CarbonEmissionMapper

    /**
     * Translates each status case to the same-named presentation case. The when is an expression
     * with no else branch, so adding a case to the source enum breaks compilation until a branch
     * is added here.
     */
    private fun mapStatus(status: TripItemFlightModel.FlightStatus): FlightDetails.FlightStatus =
        when(status) {
            TripItemFlightModel.FlightStatus.Scheduled -> FlightDetails.FlightStatus.Scheduled
            TripItemFlightModel.FlightStatus.OnTime -> FlightDetails.FlightStatus.OnTime
            TripItemFlightModel.FlightStatus.Early -> FlightDetails.FlightStatus.Early
            TripItemFlightModel.FlightStatus.Delayed -> FlightDetails.FlightStatus.Delayed
            TripItemFlightModel.FlightStatus.Cancelled -> FlightDetails.FlightStatus.Cancelled
        }

    /**
     * Operating airline, route amenities and carbon emission use ?.let, so a null input stays null
     * and its mapper is never called. Every other mapped field uses plain let, which always
     * invokes the mapper. Both statuses pass through mapStatus. scheduledDepartureDate and
     * scheduledArrivalDate fill the *DateTimeScheduled fields, routeAmenities becomes
     * negotiatedBenefits, and cylafenMarketingAirlineCode becomes cylafenId.
     */
    override fun map(applicationModel: TripItemFlightModel) =
        FlightDetails(
            tripItemId = applicationModel.tripItemId,
            timelineItemId = applicationModel.timelineItemId,
            startDateTime = applicationModel.startDateTime,
            endDateTime = applicationModel.endDateTime,
            startCoordinate = applicationModel.startCoordinate.let { coordinateMapper.toPresentation(it) },
            endCoordinate = applicationModel.endCoordinate.let { coordinateMapper.toPresentation(it) },
            marketingAirline = applicationModel.marketingAirline.let { airlineMapper.map(it) },
            marketingFlightNumber = applicationModel.marketingFlightNumber,
            operatingAirline = applicationModel.operatingAirline?.let { airlineMapper.map(it) },
            operatingFlightNumber = applicationModel.operatingFlightNumber,
            departureAirport = applicationModel.departureAirport.let { airportMapper.map(it) },
            departureDateTimeScheduled = applicationModel.scheduledDepartureDate,
            departureStatus = mapStatus(applicationModel.departureStatus),
            departureGate = applicationModel.departureGate,
            departureTerminal = applicationModel.departureTerminal,
            departureCheckinCounter = applicationModel.departureCheckinCounter,
            arrivalAirport = applicationModel.arrivalAirport.let { airportMapper.map(it) },
            arrivalDateTimeScheduled = applicationModel.scheduledArrivalDate,
            arrivalStatus = mapStatus(applicationModel.arrivalStatus),
            arrivalGate = applicationModel.arrivalGate,
            arrivalTerminal = applicationModel.arrivalTerminal,
            arrivalBaggageClaim = applicationModel.arrivalBaggageClaim,
            reference = applicationModel.reference,
            bookingId = applicationModel.bookingId,
            bookingReference = applicationModel.bookingReference,
            bookingIndicatorCode = applicationModel.bookingIndicatorCode,
            bookingIndicatorName = applicationModel.bookingIndicatorName,
            eTicketNumber = applicationModel.eTicketNumber,
            seatNumber = applicationModel.seatNumber,
            seatStatusCode = applicationModel.seatStatusCode,
            isRemovable = applicationModel.isRemovable,
            scheduledDuration = applicationModel.scheduledDuration,
            actualDuration = applicationModel.actualDuration,
            negotiatedBenefits = applicationModel.routeAmenities?.let { amenitiesMapper.toPresentation(it) },
            carbonEmission = applicationModel.carbonEmission?.let { carbonEmissionMapper.map(it) },
            cylafenId = applicationModel.cylafenMarketingAirlineCode,
            cylafenCategory =  applicationModel.cylafenCategory)
}
