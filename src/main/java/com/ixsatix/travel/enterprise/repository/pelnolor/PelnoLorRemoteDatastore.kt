package com.ixsatix.travel.enterprise.repository.pelnolor

import bp.y_2
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import org.joda.time.DateTime

interface PelnoLorRemoteDatastore {

    /**
     * The repository only ever sends "currentAirline" or "otherAirlines" as type, so those strings
     * must match what this store expects.
     */
    fun getPelnoLor(
        type: String,
        airlineCode: String,
        flightNumber: String,
        departureAirportCode: String,
        arrivalAirportCode: String,
        departureDateTime: DateTime,
        arrivalDateTime: DateTime,
        limit: Int
    ): y_2<List<PelnoLorEnterpriseModel>>

}
