/*
 * Describes a booked car rental as a trip item: where it sits on the timeline, the rental with its
 * pick-up and drop-off times, booking identifiers, and airport, address and coordinate details for
 * each end.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

/**
 * Equality, hashing and copy cover every constructor property, including the var ones, so changing
 * a var field changes the hash of an instance already held in a hash set.
 */
data class BookedCarRentalEnterpriseModel(
        override val tripItemId: String,
        override val timelineItemId: String,
        override val tripId: String?,
        override val dayId: Int,
        override val index: Int,
        override val visibleFrom: DateTime?,
        override val visibleTo: DateTime?,

        val carRental: CarRentalEnterpriseModel,
        val pickUpDate: DateTime,
        val dropOffDate: DateTime,

        var relevantId: String?,
        var bookingId: String?,
        var bookingReference: String?,
        var confirmationNumber: String?,
        val isRemovable: Boolean,

        var pickUpAirportName: String?,
        var pickUpAirportCode: String?,
        var pickUpAddress: AddressEnterpriseModel?,
        var pickupCoordinate: CoordinateEnterpriseModel,

        var dropOffAirportName: String?,
        var dropOffAirportCode: String?,
        var dropOffAddress: AddressEnterpriseModel?,
        var dropOffCoordinate: CoordinateEnterpriseModel
) : TripItemEnterpriseModel {
    /**
     * Declared in the body, so it stays the same across copies and is left out of equals and
     * toString.
     */
    override val type = TripItemEnterpriseType.BookedCarRental
}
