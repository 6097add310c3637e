package app.trip.model

import org.joda.time.DateTime
import app.model4.Coordinate2

interface TripItemModel {
    val tripItemId: String
    val timelineItemId: String
    val tripId: String?
    val dayId: Int
    val visibleFrom: DateTime?
    val visibleTo: DateTime?
    val startDateTime: DateTime
    val endDateTime: DateTime
    val startCoordinate: Coordinate2?
    val endCoordinate: Coordinate2?

    val type: TripItemType

    val isRemovable: Boolean

    // The position of an item in the timeline
    val index: Int

    val uid: String

    object UidHelper {
        // Identifies an item on a given day: trip item id followed by the day id
        fun uidOf(tripItem: TripItemModel): String {
            // No separator is placed between the parts, so id "ab1" on day 2 and id "ab" on day 12
            // both give "ab12".
            return tripItem.tripItemId + tripItem.dayId
        }
    }
}
