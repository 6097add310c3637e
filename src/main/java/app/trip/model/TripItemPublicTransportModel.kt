/*
 * Holds one public-transport leg of a trip under the TripItemModel contract, with the route split
 * into Segment entries and optional PriceRange fares. The outer class replaces the data-class
 * equals and hashCode with hand-written versions over the same constructor properties, so both
 * must be edited together when a field is added. The computed type and uid stay outside equality.
 * Segment and PriceRange keep their generated equality, which the outer equals reaches through
 * list comparison.
 */
package app.trip.model

import app.model4.Coordinate2
import app.model4.TransportMode
import org.joda.time.DateTime

/**
 * durationInMinutes and distanceInKM are var yet feed equals and hashCode, so changing them while
 * the instance sits in a hash-based set or is used as a map key leaves it filed under the old
 * hash.
 */
data class TripItemPublicTransportModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    override val startDateTime: DateTime,
    override val endDateTime: DateTime,
    override val startCoordinate: Coordinate2,
    override val endCoordinate: Coordinate2,
    override val isRemovable: Boolean,
    val startName: String,
    val endName: String,
    val priceRanges: List<PriceRange>?,
    val segments: List<Segment>,
    var durationInMinutes: Int?,
    var distanceInKM: Double?,
) : TripItemModel {
    override val type: TripItemType get() = TripItemType.PublicTransportType
    /**
     * Recomputed from the current instance on each read rather than stored, and left out of equals
     * and hashCode.
     */
    override val uid: String get() = TripItemModel.UidHelper.uidOf(this)

    /**
     * Checks identity first, then the type, then each constructor property in declaration order,
     * and returns false at the first difference; a nullable field matches only when both sides are
     * null or both are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TripItemPublicTransportModel) return false

        if (tripItemId != other.tripItemId) return false
        if (timelineItemId != other.timelineItemId) return false
        if (tripId != other.tripId) return false
        if (dayId != other.dayId) return false
        if (index != other.index) return false
        if (visibleFrom != other.visibleFrom) return false
        if (visibleTo != other.visibleTo) return false

        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (startCoordinate != other.startCoordinate) return false
        if (endCoordinate != other.endCoordinate) return false
        if (isRemovable != other.isRemovable) return false

        if (startName != other.startName) return false
        if (endName != other.endName) return false

        // List equality is element-wise and order-sensitive, so the same segments in another order
        // make two items unequal; a null list equals only another null.
        if (priceRanges != other.priceRanges) return false
        if (segments != other.segments) return false

        if (durationInMinutes != other.durationInMinutes) return false
        if (distanceInKM != other.distanceInKM) return false

        return true
    }

    /**
     * Folds each property hash as 31 * result + hash, letting Int overflow wrap, over the same
     * fields equals compares, so equal items hash equally; for example, tripItemId hashing to 1
     * and timelineItemId to 2 gives 31 * 1 + 2 = 33 after the first step.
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
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + startCoordinate.hashCode()
        result = 31 * result + endCoordinate.hashCode()
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (if (isRemovable) 1 else 0)

        result = 31 * result + startName.hashCode()
        result = 31 * result + endName.hashCode()

        result = 31 * result + priceRanges.hashCode()
        result = 31 * result + segments.hashCode()

        result = 31 * result + durationInMinutes.hashCode()
        result = 31 * result + distanceInKM.hashCode()

        return result
    }

    /**
     * Its generated equality covers every constructor field, including the mutable lineName,
     * frequency and website, so editing them inside a segment also changes the parent's equality
     * and hash.
     */
    data class Segment(
        val vehicle: TransportMode,
        val startPosition: Position,
        val endPosition: Position,
        val durationInMinutes: Int,
        val distanceInKM: Double,
        val agency: String?,
        val polyline: String?,
        var lineName: String?,
        var frequency: Double?,
        var website: String?,
        val priceRanges: List<PriceRange>?,
    ) {
        data class Position(
            val name: String,
            val coordinate: Coordinate2,
        )
    }

    data class PriceRange(
        val name: String?,
        val currency: String,
        val price: Double,
        val minPrice: Double?,
        val maxPrice: Double?,
        val data: String?,
    )

}
