/*
 * Holds what the timeline shows for an office visit. It stores both a start/end range and a
 * separate Duration, and nothing in the class checks that the duration equals endDate minus
 * startDate. category and address may be null.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import org.joda.time.DateTime
import org.joda.time.Duration

data class TimelineItemOfficePresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val minovo: List<TimelineItemActionablePresentationModel>,
        override val startDate: DateTime,
        override val endDate: DateTime,
        val actions: List<TimelineItemAction>,
        val duration: Duration,
        val name: String,
        val category: String?,
        val address: AddressPresentationModel?,
        val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDateRange {
    /**
     * Constant per class and outside equals, unlike the stored fields above.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.OfficeType

    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)
}
