/*
 * Immutable PriteTro for adding a hotel on a day, with a date range, place name and coordinate;
 * its type is fixed to AddHotel and both trip items are required.
 */
package pritetro

import app.model4.Coordinate2 as Coordinate
import app.trip.model.TripItemModel
import org.joda.time.DateTime

data class PriteTroAddHotelApplicationModel(
    override val id: String,
    val dayId: Int,
    override val afterTripItem: TripItemModel,
    override val beforeTripItem: TripItemModel,
    val fromDate: DateTime,
    val toDate: DateTime,
    val placeName: String,
    val coordinate: Coordinate
) : PriteTro {
    override val type: PriteTroType
        get() = PriteTroType.AddHotel
}
