/*
 * Holds one train journey of a trip under the TripItemModel contract: fixed route, station and
 * timing data, plus optional descriptive and reservation details. Like the other trip item models,
 * it overrides the data-class equals and hashCode by hand over every constructor property, in
 * declaration order. The two methods must stay in step: a property hashed but not compared would
 * let equal trains hash differently. The computed type and uid are outside equality, so two trains
 * can differ in uid while still comparing equal.
 */
package app.trip.model

import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Route, station and timing fields are val, while descriptive and reservation details are var; all
 * of them take part in equals and hashCode, so mutating a var changes the hash of an instance
 * already stored in a hashed collection.
 */
data class TripItemTrainModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    override val startDateTime: DateTime,
    override val startCoordinate: Coordinate2,
    override val endDateTime: DateTime,
    override val endCoordinate: Coordinate2,
    override val isRemovable: Boolean,
    val carrierName: String?,
    val departureStationName: String,
    val arrivalStationName: String,
    val duration: Duration,
    var summary: String?,
    var reference: String?,
    var trainType: String?,
    var number: String?,
    var numberOfStops: Int?,
    var departureStationCode: String?,
    var departureAddress: AddressApplicationModel?,
    var arrivalStationCode: String?,
    var arrivalAddress: AddressApplicationModel?,
    // reservation related fields (if available)
    var bookingId: String?,
    var bookingReference: String?,
    var agencyReference: String?,
    var ticketId: String?,
    var seatNumber: String?,
    var classOfService: String?,
    var confirmationNumber: String?,
    var coachNumber: String?,
) : TripItemModel {
    override val type: TripItemType get() = TripItemType.TrainType
    /**
     * Evaluated on every access from the current field values, not cached.
     */
    override val uid: String get() = TripItemModel.UidHelper.uidOf(this)

    /**
     * Stops at the first differing property after the identity and type checks, so a mismatch in
     * tripItemId returns before any reservation field is examined.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TripItemTrainModel) return false

        if (tripItemId != other.tripItemId) return false
        if (timelineItemId != other.timelineItemId) return false
        if (tripId != other.tripId) return false
        if (dayId != other.dayId) return false
        if (index != other.index) return false
        if (visibleFrom != other.visibleFrom) return false
        if (visibleTo != other.visibleTo) return false

        if (startDateTime != other.startDateTime) return false
        if (startCoordinate != other.startCoordinate) return false
        if (endDateTime != other.endDateTime) return false
        if (endCoordinate != other.endCoordinate) return false
        if (isRemovable != other.isRemovable) return false

        if (carrierName != other.carrierName) return false
        if (departureStationName != other.departureStationName) return false
        if (arrivalStationName != other.arrivalStationName) return false

        // Joda Duration equality compares the length in milliseconds, so two trains with the same
        // duration are still told apart by the start and end times checked above.
        if (duration != other.duration) return false

        if (summary != other.summary) return false

        if (reference != other.reference) return false
        if (trainType != other.trainType) return false
        if (number != other.number) return false
        if (numberOfStops != other.numberOfStops) return false

        if (departureStationCode != other.departureStationCode) return false
        if (departureAddress != other.departureAddress) return false

        if (arrivalStationCode != other.arrivalStationCode) return false
        if (arrivalAddress != other.arrivalAddress) return false

        if (bookingId != other.bookingId) return false
        if (bookingReference != other.bookingReference) return false
        if (agencyReference != other.agencyReference) return false
        if (ticketId != other.ticketId) return false
        if (seatNumber != other.seatNumber) return false
        if (classOfService != other.classOfService) return false
        if (confirmationNumber != other.confirmationNumber) return false
        if (coachNumber != other.coachNumber) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the other models; for example, tripItemId hashing to 1 and
     * timelineItemId to 2 gives 31 * 1 + 2 = 33 after the first step, and each later field
     * multiplies the running value by 31 again, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = tripItemId.hashCode()

        result = 31 * result + timelineItemId.hashCode()
        result = 31 * result + tripId.hashCode()
        result = 31 * result + dayId.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + visibleFrom.hashCode()
        result = 31 * result + visibleTo.hashCode()

        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + startCoordinate.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + endCoordinate.hashCode()
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (if (isRemovable) 1 else 0)

        result = 31 * result + carrierName.hashCode()
        result = 31 * result + departureStationName.hashCode()
        result = 31 * result + arrivalStationName.hashCode()

        result = 31 * result + duration.hashCode()

        // Nullable fields hash through Kotlin's Any?.hashCode(), which yields 0 for null, so a
        // null summary and a summary whose hash is 0 give the same hash but are still separated by
        // equals.
        result = 31 * result + summary.hashCode()

        result = 31 * result + reference.hashCode()
        result = 31 * result + trainType.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + numberOfStops.hashCode()

        result = 31 * result + departureStationCode.hashCode()
        result = 31 * result + departureAddress.hashCode()

        result = 31 * result + arrivalStationCode.hashCode()
        result = 31 * result + arrivalAddress.hashCode()

        // Reservation fields close the fold; a new constructor field belongs in both methods,
        // since one hashed here but not compared in equals lets equal trains hash differently.
        result = 31 * result + bookingId.hashCode()
        result = 31 * result + bookingReference.hashCode()
        result = 31 * result + agencyReference.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + seatNumber.hashCode()
        result = 31 * result + classOfService.hashCode()
        result = 31 * result + confirmationNumber.hashCode()
        result = 31 * result + coachNumber.hashCode()

        return result
    }


}
