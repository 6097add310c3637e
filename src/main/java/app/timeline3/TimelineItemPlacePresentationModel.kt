/*
 * Holds what the timeline shows for a place visit, with a date range, a separate Duration and an
 * optional address.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import org.joda.time.DateTime
import org.joda.time.Duration

data class TimelineItemPlacePresentationModel(
        override val tripItemId: String,
        override val type: TimelineItemType.PlaceType,
        override val dayId: Int,
        val minovo: List<TimelineItemActionablePresentationModel>,
        override val startDate: DateTime,
        override val endDate: DateTime,
        val actions: List<TimelineItemAction>,
        val duration: Duration,
        val name: String,
        val address: AddressPresentationModel?,
        val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDateRange {

    /**
     * The property type is inferred from buildUid's return type.
     */
    override val uid
        get() = TimelineItem.UidBuilder.buildUid(this)
}
