/*
 * Holds one recent place search: the place id, its display texts, and the kind of search it came
 * from.
 */
package com.ixsatix.travel.enterprise.model

data class RecentLocationSearchEnterpriseModel(
    val index: Int,
    val placeId: String,
    val mainText: String,
    val secondaryText: String?,
    val searchLocationType: RecentPlaceSearchType,
) {

    /**
     * Each kind carries a distinct integer, from 1 to 7.
     */
    enum class RecentPlaceSearchType(val value: Int) {
        RENTAL_CAR(1),
        HOTEL(2),
        MEETING(3),
        FLIGHT(4),
        TRAIN(5),
        GROUND_TRANSPORT(6),
        HOME_LOCATION(7)
    }
}
