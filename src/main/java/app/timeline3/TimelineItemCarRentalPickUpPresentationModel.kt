/*
 * Carries the display data for one car rental pick-up on the timeline, including vendor,
 * confirmation number, location, emissions and actions. It implements TimelineItem and has a
 * single date through HasDate.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import org.joda.time.DateTime

data class TimelineItemCarRentalPickUpPresentationModel(
    override val tripItemId: String,
    override val dayId: Int,
    val timelineItemId: String,
    val minovo: List<TimelineItemActionablePresentationModel>,
    override val date: DateTime,
    val actions: List<TimelineItemAction>,
    val durationInDays: Int,
    val vendorName: String,
    val confirmationNumber: String?,
    val pickUpAddress: AddressPresentationModel?,
    val pickUpAirportName: String?,
    val pickUpAirportCode: String?,
    val carbonEmission: CarbonEmissionPresentationModel?,
    val zentaRel: TimelineItemZentaRelPresentationModel?

) : TimelineItem, HasDate {
    /**
     * The type is fixed by the class, so every instance reports the pick-up type whatever its
     * field values.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.CarRentalPickUpType
    /**
     * This is worked out by buildUid on each read, not stored. Because it sits outside the
     * constructor, it is left out of the generated equals, hashCode and copy.
     */
    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)

}
