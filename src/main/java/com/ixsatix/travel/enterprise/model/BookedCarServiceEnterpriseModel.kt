/*
 * Holds one booked car service as a trip item, with the trip and timeline placement fields it
 * overrides from TripItemEnterpriseModel; the car service and pick-up and drop-off dates are
 * fixed, while booking references, removability and pick-up and drop-off places can be reassigned.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

/**
 * Trip item: A booked car service
 */
data class BookedCarServiceEnterpriseModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    val carService: CarServiceEnterpriseModel,
    val pickUpDate: DateTime,
    val dropOffDate: DateTime,
    var bookingId: String?,
    var bookingReference: String?,
    var confirmationNumber: String?,
    var isRemovable: Boolean,
    var pickUpAddress: AddressEnterpriseModel?,
    var pickUpCoordinate: CoordinateEnterpriseModel,
    var pickUpAirportName: String?,
    var pickUpAirportCode: String?,
    var dropOffAddress: AddressEnterpriseModel?,
    var dropOffCoordinate: CoordinateEnterpriseModel,
    var dropOffAirportName: String?,
    var dropOffAirportCode: String?
) : TripItemEnterpriseModel {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy, and every instance reports BookedCarService.
     */
    override val type = TripItemEnterpriseType.BookedCarService
}
