/*
 * Holds a booked public-transport leg as a trip item, adding an optional booking id, departure and
 * arrival dates, a removable flag and the transport details.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class BookedPublicTransportEnterpriseModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    val bookingId: String?,
    val departureDate: DateTime,
    val arrivalDate: DateTime,
    val isRemovable: Boolean,
    val publicTransport: PublicTransportEnterpriseModel
) : TripItemEnterpriseModel {
    /**
     * A getter fixes this value, so it stays out of equals, hashCode, copy and toString.
     */
    override val type: TripItemEnterpriseType.BookedPublicTransport
        get() = TripItemEnterpriseType.BookedPublicTransport
}
