/*
 * Immutable value for a PriteTro suggestion to add a hotel stay, placed on a day between two trip
 * items, over a date range at a named place.
 */
package com.ixsatix.travel.enterprise.model.suggestions

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import org.joda.time.DateTime

data class PriteTroAddHotelEnterpriseModel(
    override val id: String,
    override val dayId: Int,
    override val afterTripItemId: String,
    override val beforeTripItemId: String,
    val fromDate: DateTime,
    val toDate: DateTime,
    val placeName: String,
    val coordinate: CoordinateEnterpriseModel
) : PriteTroEnterpriseModel {
    /**
     * Fixed getter, not a constructor field, so equals, hashCode and copy ignore it and it always
     * reads AddHotel.
     */
    override val type: PriteTroEnterpriseType
        get() = PriteTroEnterpriseType.AddHotel
}
