/*
 * Holds one calendar meeting in a trip timeline as an immutable data class implementing
 * TripItemModel. It carries the shared timeline fields plus title, organizer, location, address
 * and attendee details. Its type is always MeetingType, and its uid comes from
 * TripItemModel.UidHelper.
 */
package app.trip.model

import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import org.joda.time.DateTime

data class TripItemMeetingModel(

    // TripItem members
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    override val startDateTime: DateTime,
    override val endDateTime: DateTime,
    override val startCoordinate: Coordinate2?, // not nullable, but for other items
    override val endCoordinate: Coordinate2?, // not nullable, but for other items
    override val isRemovable: Boolean,

    // Meeting members
    val title: String,
    val isAllDay: Boolean,
    val externalId: String?,
    val organizer: String?,
    val location: String?,
    val summary: String?,
    val address: AddressApplicationModel?,
    val numberOfAttendees: Int?,
    val url: String?
) : TripItemModel {

    /**
     * The type is the same for every meeting, so callers can branch on type without checking the
     * class.
     */
    override val type: TripItemType
        get() = TripItemType.MeetingType

    /**
     * Built the same way as for other items, with tripItemId followed by dayId: "m5" on day 2
     * gives "m52".
     */
    override val uid
        get() =
            TripItemModel.UidHelper.uidOf(this)
}
