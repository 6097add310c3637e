package app.trip.model

import app.model4.AirlineModel
import app.model4.Airport
import app.model4.AmenitiesModel
import app.model4.CarbonEmissionModel
import app.model4.Coordinate2
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * One flight leg of a trip. Departure and arrival dates and coordinates are the item's start and
 * end; the scheduled dates stay as published, so a delay shows as their difference.
 */
data class TripItemFlightModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    val departureDate: DateTime,
    val arrivalDate: DateTime,
    val departureCoordinate: Coordinate2,
    val arrivalCoordinate: Coordinate2,
    val removable: Boolean,
    val marketingAirline: AirlineModel,
    val marketingFlightNumber: String,
    val operatingAirline: AirlineModel?,
    val operatingFlightNumber: String?,
    val departureAirport: Airport,
    val scheduledDepartureDate: DateTime,
    val departureStatus: FlightStatus,
    val departureGate: String?,
    val departureTerminal: String?,
    val departureCheckinCounter: String?,
    val arrivalAirport: Airport,
    val scheduledArrivalDate: DateTime,
    val arrivalStatus: FlightStatus,
    val arrivalGate: String?,
    val arrivalTerminal: String?,
    val arrivalBaggageClaim: String?,
    val reference: String?,
    val bookingId: String?,
    val bookingReference: String?,
    val bookingIndicatorCode: String?,
    val bookingIndicatorName: String?,
    val eTicketNumber: String?,
    val seatNumber: String?,
    val seatStatusCode: String?,
    val layoverDuration: Duration?,
    val hasConnectedFlight: Boolean,
    val isConnectedFlight: Boolean,
    val scheduledDuration: Duration,
    val actualDuration: Duration,
    val routeAmenities: AmenitiesModel?,
    val topDestinationCityId: String?,
    val carbonEmission: CarbonEmissionModel?,
    val cylafenCategory: String?,
    val cylafenMarketingAirlineCode: String?
) : TripItemModel {

    /**
     * Body properties follow the departure and arrival values and stay out of equals, hashCode and
     * copy.
     */
    override val startDateTime: DateTime get() = departureDate
    override val endDateTime: DateTime get() = arrivalDate
    override val startCoordinate: Coordinate2 get() = departureCoordinate
    override val endCoordinate: Coordinate2 get() = arrivalCoordinate
    override val isRemovable: Boolean get() = removable

    override val type: TripItemType get() = TripItemType.FlightType

    /**
     * Recomputed on every read from tripItemId and dayId.
     */
    override val uid: String get() = TripItemModel.UidHelper.uidOf(this)

    enum class FlightStatus {
        Scheduled,
        OnTime,
        Early,
        Delayed,
        Cancelled
    }
}
