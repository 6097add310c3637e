/*
 * Holds the display data for one public transport leg of a timeline day: trip item and day ids,
 * start and end times and place names, the ordered vehicle segments, an optional duration and an
 * optional zentaRel. It implements TimelineItem and HasDateRange and derives its uid and type from
 * fixed values instead of storing them. Equality, hashing and the string form are written out by
 * hand over the same eleven constructor properties, so the derived uid and type take no part in
 * them.
 */
package app.timeline3

import org.joda.time.DateTime

class PublicTransportPresentationModel(
    override val tripItemId: String,
    override val dayId: Int,
    val minovo: List<TimelineItemActionablePresentationModel>,
    override val startDate: DateTime,
    override val endDate: DateTime,
    val actions: List<TimelineItemAction>,
    val startName: String,
    val endName: String,
    val segments: List<VehicleType>,
    val durationInMinutes: Int?,
    val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDateRange {

    /**
     * Computed on each read by UidBuilder, which appends the day id and "PublicTransport" to the
     * trip item id. For tripItemId "t7" and dayId 3 this gives "t73PublicTransport", the same
     * string the interface default getter would produce.
     */
    override val uid: String get() = TimelineItem.UidBuilder.buildUid(this)
    override val type: TimelineItemType get() = TimelineItemType.PublicTransportType

    /**
     * Segments holds these in list order, so the same vehicles in a different order make two
     * models unequal.
     */
    enum class VehicleType {
        UNKNOWN,
        PLANE,
        HELICOPTER,
        CAR,
        BUS,
        TAXI,
        RIDESHARE,
        SHUTTLE,
        TOWNCAR,
        TRAIN,
        TRAM,
        CABLECAR,
        SUBWAY,
        FERRY,
        FOOT,
        ANIMAL,
        BICYCLE,
        LYFT,
        UBER;
    }

    /**
     * Compares every constructor property. The lists are compared element by element in order, and
     * the nullable duration and zentaRel match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PublicTransportPresentationModel) return false

        if (tripItemId != other.tripItemId) return false
        if (dayId != other.dayId) return false
        if (minovo != other.minovo) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (actions != other.actions) return false
        if (startName != other.startName) return false
        if (endName != other.endName) return false
        if (segments != other.segments) return false
        if (durationInMinutes != other.durationInMinutes) return false
        if (zentaRel != other.zentaRel) return false

        return true
    }

    /**
     * This combines the same fields as equals, in the same order. A null durationInMinutes or
     * zentaRel contributes 0.
     */
    override fun hashCode(): Int {
        var result = tripItemId.hashCode()
        result = 31 * result + dayId.hashCode()
        result = 31 * result + minovo.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + startName.hashCode()
        result = 31 * result + endName.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (durationInMinutes?.hashCode() ?: 0)
        result = 31 * result + (zentaRel?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every property in constructor order, and the text starts with the prefix below rather
     * than the class name.
     */
    override fun toString(): String = buildString {
        append("TimelineItemPublicTransportPresentationModel(")
        append("tripItemId=").append(tripItemId).append(", ")
        append("dayId=").append(dayId).append(", ")
        append("minovo=").append(minovo).append(", ")
        append("startDate=").append(startDate).append(", ")
        append("endDate=").append(endDate).append(", ")
        append("actions=").append(actions).append(", ")
        append("startName=").append(startName).append(", ")
        append("endName=").append(endName).append(", ")
        append("segments=").append(segments).append(", ")
        append("durationInMinutes=").append(durationInMinutes).append(", ")
        append("zentaRel=").append(zentaRel)
        append(')')
    }

}
