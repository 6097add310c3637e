/*
 * Holds a booked place as a trip item: the shared trip-item fields plus start and end dates, a
 * reviewed flag and the place.
 */
package com.ixsatix.travel.enterprise.model

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import org.joda.time.DateTime

/**
 * Here type is a constructor argument, so equals and copy include it.
 */
data class BookedPlaceEnterpriseModel(
    override val tripItemId: String,
    override val timelineItemId: String,
    override val tripId: String?,
    override val type: TripItemEnterpriseType.BookedPlace,
    override val dayId: Int,
    override val index: Int,
    override val visibleFrom: DateTime?,
    override val visibleTo: DateTime?,
    val startDate: DateTime,
    val endDate: DateTime,
    val isReviewed: Boolean,
    val place: PlaceEnterpriseModel
) : TripItemEnterpriseModel
