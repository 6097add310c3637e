/*
 * Holds one hotel stay in a trip timeline as an immutable data class implementing TripItemModel.
 * The shared timeline fields come first, then hotel details such as contact data, booking
 * references, amenities and emissions. Its type is always HotelType, and its uid is built by
 * TripItemModel.UidHelper from tripItemId and dayId.
 */
package app.trip.model

import app.model4.AddressApplicationModel
import app.model4.AmenitiesModel
import app.model4.CarbonEmissionModel
import app.model4.Coordinate2
import org.joda.time.DateTime

data class TripItemHotelModel(

    // TripItem members
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    override val startDateTime: DateTime,
    override val endDateTime: DateTime,
    override val startCoordinate: Coordinate2?, // not nullable, but for other items
    override val endCoordinate: Coordinate2?, // not nullable, but for other items
    override val isRemovable: Boolean,

    // TripItemHotel members
    val name: String,
    val address: AddressApplicationModel?,
    val descriptionText: String?,
    val stars: Int?,
    val twitter: String?,
    val facebook: String?,
    val phone: String?,
    val website: String?,
    val email: String?,
    val bookingReference: String?,
    val hotelReference: String?,
    val photoUrls: List<String>,
    val itemId: String?,
    val placeId: String?,
    val isPreferred: Boolean?,
    val cylafenId: String?,
    val cylafenCategory: String?,
    val negotiatedBenefits: AmenitiesModel?,
    val amenities: AmenitiesModel?,
    val carbonEmission: CarbonEmissionModel?,
    val topDestinationCityId: String?,
    val isReviewed: Boolean,
    val bookingSource: BookingSource?

) : TripItemModel {

    /**
     * The type is the same for every hotel, so code that only sees the TripItemModel interface can
     * tell a hotel apart from other items.
     */
    override val type: TripItemType
        get() =
            TripItemType.HotelType

    /**
     * This is recomputed on each read: for tripItemId "h7" on dayId 3 it gives "h73", so one stay
     * shown on several days gets a distinct uid for each day.
     */
    override val uid
        get() =
            TripItemModel.UidHelper.uidOf(this)

    enum class BookingSource {
        BookingDotCom
    }
}
