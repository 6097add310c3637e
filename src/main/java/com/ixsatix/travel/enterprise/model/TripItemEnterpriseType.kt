/*
 * Closed set of trip item kinds, so a when over this type can be exhaustive without an else
 * branch.
 */
package com.ixsatix.travel.enterprise.model

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType

sealed class TripItemEnterpriseType {
    object BookedFlight : TripItemEnterpriseType()
    object BookedHotel : TripItemEnterpriseType()
    object Meeting : TripItemEnterpriseType()
    object BookedTrain : TripItemEnterpriseType()
    object BookedCarService : TripItemEnterpriseType()
    object BookedCarRental : TripItemEnterpriseType()
    object BookedPublicTransport : TripItemEnterpriseType()
    object BookedOffice : TripItemEnterpriseType()

    /**
     * Unlike the singleton cases, values compare by placeType, so two BookedPlace instances with
     * equal placeType are equal.
     */
    data class BookedPlace(
        val placeType: PlaceEnterpriseType
    ) : TripItemEnterpriseType()
}
