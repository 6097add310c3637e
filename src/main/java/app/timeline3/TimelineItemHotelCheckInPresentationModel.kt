/*
 * Holds what the timeline shows for a hotel check-in as an immutable data class. Its startDate and
 * endDate override both TimelineItem and HasDateRange, so range-based code can read the stay's
 * span directly.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import org.joda.time.DateTime

data class TimelineItemHotelCheckInPresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val timelineItemId: String,
        val minovo: List<TimelineItemActionablePresentationModel>,
        val actions: List<TimelineItemAction>,
        val name: String,
        val address: AddressPresentationModel?,
        val nights: Int,
        override val startDate: DateTime,
        override val endDate: DateTime,
        val carbonEmission: CarbonEmissionPresentationModel?,
        val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDateRange {
    override val type: TimelineItemType
        get() = TimelineItemType.HotelCheckInType

    /**
     * Runs UidBuilder again on every read. As a body property it is left out of the generated
     * equals, hashCode, toString and copy.
     */
    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)
}
