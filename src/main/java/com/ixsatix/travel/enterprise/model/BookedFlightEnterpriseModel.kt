/*
 * Holds one booked flight as an immutable trip item: the shared trip-item identifiers and
 * visibility window, plus the flight and its booking, seat, connection and check-in details.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * As a data class, equals, hashCode and copy use every constructor field; isRemovable is the only
 * booking field that cannot be null.
 */
data class BookedFlightEnterpriseModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    val flight: FlightEnterpriseModel,
    val bookingId: String?,
    val reference: String?,
    val bookingReference: String?,
    val eTicketNumber: String?,
    val seatNumber: String?,
    val seatStatusCode: String?,
    val isMonitored: Boolean?,
    val layoverDuration: Duration?,
    val hasConnection: Boolean?,
    val isConnection: Boolean?,
    val isRemovable: Boolean,
    val hotelCrossSellLink: String?,
    val bookingIndicatorCode: String?,
    val bookingIndicatorName: String?,
    val onlineCheckInUrl: String?,
    val checkInWindowOpenedDateTime: DateTime?,
    val checkInWindowClosedDateTime: DateTime?
) : TripItemEnterpriseModel {

    /**
     * Set in the class body rather than the constructor, so every instance reports BookedFlight.
     */
    override val type = TripItemEnterpriseType.BookedFlight
}
