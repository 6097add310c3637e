/*
 * Holds a snapshot of one flight segment for display: times, coordinates, airlines, both airports
 * with their status, gate and terminal data, booking and seat details, durations and optional
 * extras. Equality, hashing and the text form are written by hand, and each walks every
 * constructor property in the same order. When a property is added or removed, all three must be
 * kept in step. Values cannot be reassigned after construction. Nullable properties mark data that
 * may be absent, and nulls take part in equality and hashing like any other value.
 */
package app.flightdetails

import app.presentation.AirlinePresentationModel
import app.presentation.AirportPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Every property is a read-only val set once by the constructor. The operating airline and flight
 * number may be null while the marketing pair is always present, so readers must handle the
 * operating pair being absent.
 */
class FlightDetails(
    val tripItemId: String,
    val timelineItemId: String,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val startCoordinate: CoordinatePresentationModel,
    val endCoordinate: CoordinatePresentationModel,
    val marketingAirline: AirlinePresentationModel,
    val marketingFlightNumber: String,
    val operatingAirline: AirlinePresentationModel?,
    val operatingFlightNumber: String?,
    val departureAirport: AirportPresentationModel,
    val departureDateTimeScheduled: DateTime,
    val departureStatus: FlightStatus,
    val departureGate: String?,
    val departureTerminal: String?,
    val departureCheckinCounter: String?,
    val arrivalAirport: AirportPresentationModel,
    val arrivalDateTimeScheduled: DateTime,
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
    val isRemovable: Boolean,
    val scheduledDuration: Duration,
    val actualDuration: Duration,
    val negotiatedBenefits: AmenitiesPresentationModel?,
    val carbonEmission: CarbonEmissionPresentationModel?,
    val cylafenId: String?,
    val cylafenCategory: String?
) {

    /**
     * Two instances are equal only when every property matches. The when branches stop at the
     * first difference, so the identity and type checks run before any field comparison.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The type check also smart-casts other, which lets later branches read its
            // properties. A null other fails here and yields false.
            other !is FlightDetails -> false
            tripItemId != other.tripItemId -> false
            timelineItemId != other.timelineItemId -> false
            // Joda DateTime equality also compares the chronology, so the same instant held in a
            // different time zone makes two otherwise identical flights unequal.
            startDateTime != other.startDateTime -> false
            endDateTime != other.endDateTime -> false
            startCoordinate != other.startCoordinate -> false
            endCoordinate != other.endCoordinate -> false
            marketingAirline != other.marketingAirline -> false
            marketingFlightNumber != other.marketingFlightNumber -> false
            // Nullable properties compare with Kotlin's null-safe !=, so two nulls count as equal
            // and a null against a value counts as different.
            operatingAirline != other.operatingAirline -> false
            operatingFlightNumber != other.operatingFlightNumber -> false
            departureAirport != other.departureAirport -> false
            departureDateTimeScheduled != other.departureDateTimeScheduled -> false
            // FlightStatus values are enum constants, so this compares identity.
            departureStatus != other.departureStatus -> false
            departureGate != other.departureGate -> false
            departureTerminal != other.departureTerminal -> false
            departureCheckinCounter != other.departureCheckinCounter -> false
            arrivalAirport != other.arrivalAirport -> false
            arrivalDateTimeScheduled != other.arrivalDateTimeScheduled -> false
            arrivalStatus != other.arrivalStatus -> false
            arrivalGate != other.arrivalGate -> false
            arrivalTerminal != other.arrivalTerminal -> false
            arrivalBaggageClaim != other.arrivalBaggageClaim -> false
            reference != other.reference -> false
            bookingId != other.bookingId -> false
            bookingReference != other.bookingReference -> false
            bookingIndicatorCode != other.bookingIndicatorCode -> false
            bookingIndicatorName != other.bookingIndicatorName -> false
            eTicketNumber != other.eTicketNumber -> false
            seatNumber != other.seatNumber -> false
            seatStatusCode != other.seatStatusCode -> false
            isRemovable != other.isRemovable -> false
            // Scheduled and actual durations are compared separately, so a change in only the
            // actual duration makes two flights unequal.
            scheduledDuration != other.scheduledDuration -> false
            actualDuration != other.actualDuration -> false
            negotiatedBenefits != other.negotiatedBenefits -> false
            carbonEmission != other.carbonEmission -> false
            cylafenId != other.cylafenId -> false
            cylafenCategory != other.cylafenCategory -> false
            else -> true
        }
    }

    /**
     * Folds each property's hash in the same order as equals, multiplying by 31 at each step, so
     * instances that are equal under equals always hash alike. Int overflow wraps silently, which
     * is harmless for a hash.
     */
    override fun hashCode(): Int {
        // Worked fold for two fields: with hashes 2 and 5 the result is 31 * 2 + 5 = 67, while
        // swapping their order gives 31 * 5 + 2 = 157, so reordering these lines changes every
        // hash value.
        var result: Int = tripItemId.hashCode()
        result = 31 * result + timelineItemId.hashCode()
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + startCoordinate.hashCode()
        result = 31 * result + endCoordinate.hashCode()
        result = 31 * result + marketingAirline.hashCode()
        result = 31 * result + marketingFlightNumber.hashCode()
        // A null property contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (operatingAirline?.hashCode() ?: 0)
        result = 31 * result + (operatingFlightNumber?.hashCode() ?: 0)
        result = 31 * result + departureAirport.hashCode()
        result = 31 * result + departureDateTimeScheduled.hashCode()
        // On the JVM, enum hash codes come from object identity, so the combined value can differ
        // between program runs and should not be stored or sent elsewhere.
        result = 31 * result + departureStatus.hashCode()
        result = 31 * result + (departureGate?.hashCode() ?: 0)
        result = 31 * result + (departureTerminal?.hashCode() ?: 0)
        result = 31 * result + (departureCheckinCounter?.hashCode() ?: 0)
        result = 31 * result + arrivalAirport.hashCode()
        result = 31 * result + arrivalDateTimeScheduled.hashCode()
        result = 31 * result + arrivalStatus.hashCode()
        result = 31 * result + (arrivalGate?.hashCode() ?: 0)
        result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
        result = 31 * result + (arrivalBaggageClaim?.hashCode() ?: 0)
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (bookingId?.hashCode() ?: 0)
        result = 31 * result + (bookingReference?.hashCode() ?: 0)
        result = 31 * result + (bookingIndicatorCode?.hashCode() ?: 0)
        result = 31 * result + (bookingIndicatorName?.hashCode() ?: 0)
        result = 31 * result + (eTicketNumber?.hashCode() ?: 0)
        result = 31 * result + (seatNumber?.hashCode() ?: 0)
        result = 31 * result + (seatStatusCode?.hashCode() ?: 0)
        // booleans contribute 1 or 0
        result = 31 * result + (if (isRemovable) 1 else 0)
        result = 31 * result + scheduledDuration.hashCode()
        result = 31 * result + actualDuration.hashCode()
        result = 31 * result + (negotiatedBenefits?.hashCode() ?: 0)
        result = 31 * result + (carbonEmission?.hashCode() ?: 0)
        result = 31 * result + (cylafenId?.hashCode() ?: 0)
        result = 31 * result + (cylafenCategory?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a comma-separated name=value listing of every property in declaration order. Null
     * properties print as the text null, because StringBuilder.append renders a null reference
     * that way.
     */
    override fun toString(): String {
        return StringBuilder("FlightDetailsPresentationModel(tripItemId=").append(tripItemId)
            .append(", timelineItemId=").append(timelineItemId)
            .append(", startDateTime=").append(startDateTime)
            .append(", endDateTime=").append(endDateTime)
            .append(", startCoordinate=").append(startCoordinate)
            .append(", endCoordinate=").append(endCoordinate)
            .append(", marketingAirline=").append(marketingAirline)
            .append(", marketingFlightNumber=").append(marketingFlightNumber)
            .append(", operatingAirline=").append(operatingAirline)
            .append(", operatingFlightNumber=").append(operatingFlightNumber)
            .append(", departureAirport=").append(departureAirport)
            .append(", departureDateTimeScheduled=").append(departureDateTimeScheduled)
            .append(", departureStatus=").append(departureStatus)
            .append(", departureGate=").append(departureGate)
            .append(", departureTerminal=").append(departureTerminal)
            .append(", departureCheckinCounter=").append(departureCheckinCounter)
            .append(", arrivalAirport=").append(arrivalAirport)
            .append(", arrivalDateTimeScheduled=").append(arrivalDateTimeScheduled)
            .append(", arrivalStatus=").append(arrivalStatus)
            .append(", arrivalGate=").append(arrivalGate)
            .append(", arrivalTerminal=").append(arrivalTerminal)
            .append(", arrivalBaggageClaim=").append(arrivalBaggageClaim)
            .append(", reference=").append(reference)
            .append(", bookingId=").append(bookingId)
            .append(", bookingReference=").append(bookingReference)
            .append(", bookingIndicatorCode=").append(bookingIndicatorCode)
            .append(", bookingIndicatorName=").append(bookingIndicatorName)
            .append(", eTicketNumber=").append(eTicketNumber)
            .append(", seatNumber=").append(seatNumber)
            .append(", seatStatusCode=").append(seatStatusCode)
            .append(", isRemovable=").append(isRemovable)
            .append(", scheduledDuration=").append(scheduledDuration)
            .append(", actualDuration=").append(actualDuration)
            .append(", negotiatedBenefits=").append(negotiatedBenefits)
            .append(", carbonEmission=").append(carbonEmission)
            .append(", cylafenId=").append(cylafenId)
            .append(", cylafenCategory=")
            .append(cylafenCategory)
            .append(')')
            .toString()
    }

    /**
     * Each flight carries one of these for departure and one for arrival, and both feed into
     * equals and hashCode above. Enum toString prints the constant's name, so renaming a constant
     * changes the text form.
     */
    enum class FlightStatus {
        Scheduled,
        OnTime,
        Early,
        Delayed,
        Cancelled
    }
}
