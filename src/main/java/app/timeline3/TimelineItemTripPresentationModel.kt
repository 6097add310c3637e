/*
 * Timeline item of TripType for a whole trip. It holds the name, the start and end dates, an
 * optional survey and a list of trip items, and dayId defaults to null.
 */
package app.timeline3

import app.survey3.SurveyPresentationModel
import org.joda.time.DateTime

data class TripPresentationModel(
    val tripId: String,
    val name: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val tripItems: List<TripItem>,
    val survey: SurveyPresentationModel?,
    override val dayId: Int? = null
) : TimelineItem
{
    // The type field here is a ZentaRelType, separate from the outer TimelineItemType.
    data class TripItem(
        val uid: String,
        val type: ZentaRelType,
        val isHistory: Boolean
    )

    // This returns tripId, the same value TripEndPresentationModel returns for the same trip.
    override val tripItemId: String
        get() = tripId

    override val type: TimelineItemType
        get() = TimelineItemType.TripType
}
