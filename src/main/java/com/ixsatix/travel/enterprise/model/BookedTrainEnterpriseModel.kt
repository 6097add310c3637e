/*
 * Holds one booked train as a trip item: the train itself, mutable booking and seat details, and
 * the placement fields that TripItemEnterpriseModel requires.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

@Suppress("LongParameterList")
public data class BookedTrainEnterpriseModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    public val train: TrainEnterpriseModel,
    public var bookingId: String?,
    public var bookingReference: String?,
    public var agencyReference: String?,
    public var ticketId: String?,
    public var seatNumber: String?,
    public var classOfService: String?,
    public var confirmationNumber: String?,
    public var coachNumber: String?,
    public val isRemovable: Boolean
) : TripItemEnterpriseModel {
    /**
     * Because it is declared in the body, it is left out of equals, hashCode and copy, and it is
     * always BookedTrain.
     */
    override val type: TripItemEnterpriseType.BookedTrain = TripItemEnterpriseType.BookedTrain
}
