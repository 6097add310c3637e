/*
 * Holds one car-service entry of a trip under the shared TripItemModel contract. Here the pickup
 * and dropoff airports are plain name and code strings rather than airport objects. The six
 * location fields are vars that can be reassigned after construction.
 */
package app.trip.model

import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import org.joda.time.DateTime

/**
 * The location vars are constructor properties, so they count in equals and hashCode. Reassigning
 * one while the object is a hash set element or map key changes its hash.
 */
data class TripItemCarServiceModel(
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
    val carrierName: String,
    val contactPhoneNumber: String?,
    val summary: String?,
    val carInformation: String?,
    val agencyReference: String?,
    val bookingId: String?,
    val bookingReference: String?,
    val confirmationNumber: String?,
    var pickUpAddress: AddressApplicationModel?,
    var pickUpAirportName: String?,
    var pickUpAirportCode: String?,
    var dropOffAddress: AddressApplicationModel?,
    var dropOffAirportName: String?,
    var dropOffAirportCode: String?
) : TripItemModel {

    override val uid: String
        get() = TripItemModel.UidHelper.uidOf(this)

    override val type: TripItemType
        get() = TripItemType.CarServiceType
}
