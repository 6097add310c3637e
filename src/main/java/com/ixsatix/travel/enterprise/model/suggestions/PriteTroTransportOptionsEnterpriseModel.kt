/*
 * Holds a suggestion to add transport between two trip items on one day, with timed start and end
 * positions, optional notifications, a suggested option and per-vehicle filters.
 */
package com.ixsatix.travel.enterprise.model.suggestions

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import org.joda.time.DateTime

data class PriteTroTransportOptionsEnterpriseModel(
        override val id: String,
        override val dayId: Int,
        override val afterTripItemId: String,
        override val beforeTripItemId: String,
        val from: Position,
        val to: Position,
        val notifications: List<PriteTroNotificationEnterpriseModel>?,
        val suggestedTransportOption: String?,
        val transportOptionFilters: List<Filter>?
) : PriteTroEnterpriseModel {
    /**
     * Declared in the body, so it stays out of the constructor and the generated equals, hashCode,
     * toString and copy.
     */
    override val type = PriteTroEnterpriseType.AddTransport

    data class Position(
            val date: DateTime,
            val coordinate: CoordinateEnterpriseModel
    )

    /**
     * Nullable flags and sort let an absent value differ from false or zero.
     */
    data class Filter(
            val type: VehicleEnterpriseType,
            val exclude: Boolean?,
            val preferred: Boolean?,
            val source: String?,
            val sort: Int?
    )
}
