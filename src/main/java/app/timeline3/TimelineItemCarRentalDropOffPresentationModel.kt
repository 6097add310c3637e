/*
 * Timeline item of CarRentalDropOffType for one day. Its date property fulfils HasDate. It also
 * holds the drop-off vendor, an optional address and airport, a rental length in days, actions,
 * the minovo list and an optional zentaRel.
 */
package app.timeline3

import app.presentation.AddressPresentationModel
import org.joda.time.DateTime

data class CarRentalDropOffPresentationModel(
    override val tripItemId: String,
    override val dayId: Int,
    val minovo: List<TimelineItemActionablePresentationModel>,
    override val date: DateTime,
    val actions: List<TimelineItemAction>,
    val durationInDays: Int,
    val dropOffVendorName: String,
    val dropOffAddress: AddressPresentationModel?,
    val dropOffAirportName: String?,
    val dropOffAirportCode: String?,
    val zentaRel: TimelineItemZentaRelPresentationModel?
) : TimelineItem, HasDate
{
    // This is fixed for the class and sits outside the constructor, so equality ignores it.
    override val type: TimelineItemType
        get() = TimelineItemType.CarRentalDropOffType
}
