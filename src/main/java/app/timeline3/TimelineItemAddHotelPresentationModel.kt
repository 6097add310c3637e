/*
 * Timeline item of AddHotelType for one day, holding a from/to date span, a place name and a
 * coordinate.
 */
package app.timeline3

import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

data class AddHotelPresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val fromDate: DateTime,
        val toDate: DateTime,
        val placeName: String,
        val coordinate: CoordinatePresentationModel) : TimelineItem
{
    // The type sits outside the constructor, so it is left out of the data class's equals,
    // hashCode and copy.
    override val type: TimelineItemType
        get() = TimelineItemType.AddHotelType
}
