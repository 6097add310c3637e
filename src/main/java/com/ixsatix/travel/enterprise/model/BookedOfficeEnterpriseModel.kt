/*
 * Holds one booked office stay as a trip timeline item, pairing the shared TripItemEnterpriseModel
 * fields with the office, its start and end dates and review state.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class BookedOfficeEnterpriseModel(override val tripItemId: String,
                                       override val timelineItemId: String,
                                       override val tripId: String?,
                                       override val dayId: Int,
                                       override val index: Int,
                                       override val visibleFrom: DateTime?,
                                       override val visibleTo: DateTime?,
                                       val startDate: DateTime,
                                       val endDate: DateTime,
                                       val isReviewed: Boolean,
                                       val office: OfficeEnterpriseModel) : TripItemEnterpriseModel {

    /**
     * Kept out of the constructor, so equals and copy use only the constructor fields, and each
     * instance reports BookedOffice.
     */
    override val type: TripItemEnterpriseType.BookedOffice = TripItemEnterpriseType.BookedOffice
}
