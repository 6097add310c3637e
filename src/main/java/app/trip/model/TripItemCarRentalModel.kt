/*
 * Holds one car-rental entry of a trip as an immutable record under the shared TripItemModel
 * contract, so it sits beside other trip item kinds with the common timeline, day and time fields.
 * Each end of the rental has an optional airport, an optional address and its own vendor name.
 */
package app.trip.model

import app.model4.AddressApplicationModel
import app.model4.Airport
import app.model4.CarClassificationModel
import app.model4.CarbonEmissionModel
import app.model4.Coordinate2
import org.joda.time.DateTime

data class TripItemCarRentalModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    override val startDateTime: DateTime,
    override val endDateTime: DateTime,
    override val startCoordinate: Coordinate2?,
    override val endCoordinate: Coordinate2?,
    override val isRemovable: Boolean,
    val pickupAirport: Airport?,
    val pickupAddress: AddressApplicationModel?,
    val dropoffAirport: Airport?,
    val dropoffAddress: AddressApplicationModel?,
    val vendorName: String,
    val dropOffVendorName: String,
    val carType: CarClassificationModel?,
    val vendorCode: String?,
    val descriptionText: String?,
    val relevantId: String?,
    val bookingId: String?,
    val bookingReference: String?,
    val confirmationNumber: String?,
    val carbonEmission: CarbonEmissionModel?
) : TripItemModel {

    /**
     * With no backing field, the id is rebuilt by UidHelper from this object on each read, and it
     * is left out of the data-class equals, hashCode and copy.
     */
    override val uid: String
        get() = TripItemModel.UidHelper.uidOf(this)

    /**
     * Fixed kind tag that lets code holding a TripItemModel tell a rental apart from other item
     * kinds.
     */
    override val type: TripItemType
        get() = TripItemType.CarRentalType
}
