/*
 * Carries the display data for one car service on the timeline. The trip spans startDate to
 * endDate through HasDateRange, and pick-up and drop-off each have a nullable address, airport
 * name and airport code.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import org.joda.time.DateTime
import org.joda.time.Duration

data class TimelineItemCarServicePresentationModel(
    override val tripItemId: String,
    override val dayId: Int,
    val minovo: List<TimelineItemActionablePresentationModel>,
    override val startDate: DateTime,
    override val endDate: DateTime,
    val actions: List<TimelineItemAction>,
    val duration: Duration,
    val carrierName: String,
    val pickUpAddress: AddressPresentationModel?,
    val pickUpAirportName: String?,
    val pickUpAirportCode: String?,
    val dropOffAddress: AddressPresentationModel?,
    val dropOffAirportName: String?,
    val dropOffAirportCode: String?,
    val zentaRel: TimelineItemZentaRelPresentationModel?

) : TimelineItem, HasDateRange {
    /**
     * The type is constant for this class, so copies made with copy keep it no matter which fields
     * change.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.CarServiceType
    /**
     * This is worked out again on each read and is not a constructor property, so equality between
     * two items ignores it.
     */
    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)

}
