/*
 * Holds what the timeline shows for a hotel stay, dated by a LocalDate with no time of day instead
 * of a DateTime range. It also carries a count of remaining nights.
 */
package app.timeline3

import org.joda.time.LocalDate

data class TimelineItemHotelStayPresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val minovo: List<TimelineItemActionablePresentationModel>,
        val actions: List<TimelineItemAction>,
        val name: String,
        val nightsRemaining: Int,
        val currentDate: LocalDate,
        val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem {
    override val type: TimelineItemType
        get() = TimelineItemType.HotelStayType

    /**
     * Rebuilt on each read and not part of the data class's equality.
     */
    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)
}
