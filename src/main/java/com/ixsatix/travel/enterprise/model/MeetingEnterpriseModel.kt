/*
 * Holds one meeting entry of a trip timeline. The overridden fields implement
 * TripItemEnterpriseModel. The var fields, such as organizer, location, address and url, can
 * change after construction.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class MeetingEnterpriseModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    val title: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val isAllDay: Boolean,
    var externalId: String?,
    var organizer: String?,
    var location: String?,
    var summary: String?,
    var address: AddressEnterpriseModel?,
    var coordinate: CoordinateEnterpriseModel,
    var numberOfAttendees: Int?,
    var url: String?
) : TripItemEnterpriseModel {
    /**
     * Because it is declared in the body, every meeting gets this type, and the generated equals,
     * hashCode and copy ignore it.
     */
    override val type: TripItemEnterpriseType.Meeting = TripItemEnterpriseType.Meeting
}
