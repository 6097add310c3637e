/*
 * Timeline item of TrainType that fulfils HasDateRange through startDate and endDate. Duration is
 * stored as its own value and is not derived from those dates here, so keeping the two consistent
 * is up to whoever builds the model. Only the arrival station name is required among the trip
 * details.
 */
package app.timeline3

import org.joda.time.DateTime
import org.joda.time.Duration

data class TrainPresentationModel(
    override val tripItemId: String,
    override val dayId: Int,
    val minovo: List<TimelineItemActionablePresentationModel>,
    override val startDate: DateTime,
    override val endDate: DateTime,
    val actions: List<TimelineItemAction>,
    val duration: Duration,
    val number: String?,
    val arrivalStationName: String,
    val seatNumber: String?,
    val classOfService: String?,
    val reference: String?,
    val confirmationNumber: String?,
    val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDateRange
{
    override val type: TimelineItemType
        get() = TimelineItemType.TrainType
}
