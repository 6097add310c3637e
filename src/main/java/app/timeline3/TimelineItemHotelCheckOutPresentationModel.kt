/*
 * Holds what the timeline shows for a hotel check-out. Unlike the check-in model, it has only
 * endDate and does not implement HasDateRange.
 */
package app.timeline3

import org.joda.time.DateTime

data class TimelineItemHotelCheckOutPresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val minovo: List<TimelineItemActionablePresentationModel>,
        val actions: List<TimelineItemAction>,
        val name: String,
        val endDate: DateTime,
        val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem {
    /**
     * Fixed for the class, so no constructor argument or copy call can change it.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.HotelCheckOutType

    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)
}
