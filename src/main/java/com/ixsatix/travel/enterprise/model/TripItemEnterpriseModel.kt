/*
 * Common shape of an item shown on a trip day, with a uid derived from its item and day ids.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

interface TripItemEnterpriseModel {
    /**
     * This is plain string joining, so tripItemId "a1" with dayId 7 gives "a17".
     */
    val uid: String
        get() = "$tripItemId$dayId"

    val tripId: String?
    val tripItemId: String
    val timelineItemId: String
    val type: TripItemEnterpriseType
    val visibleFrom: DateTime?
    val visibleTo: DateTime?
    val dayId: Int
    val index: Int
}
