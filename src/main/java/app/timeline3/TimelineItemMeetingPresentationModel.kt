/*
 * Holds what the timeline shows for a meeting, with a date range that satisfies HasDateRange.
 * isAllDay is stored beside the range, and nothing here derives one from the other.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import org.joda.time.DateTime

data class TimelineItemMeetingPresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val minovo: List<TimelineItemActionablePresentationModel>,
        val actions: List<TimelineItemAction>,
        val title: String,
        override val startDate: DateTime,
        override val endDate: DateTime,
        val isAllDay: Boolean,
        val address: AddressPresentationModel?,
        val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDateRange {
    /**
     * A getter, not a stored field, so every instance reports MeetingType.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.MeetingType

    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)
}
