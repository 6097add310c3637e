/*
 * Declares a single flight query; PelnoLorRepositoryImpl fills its type string with
 * "currentAirline" or "otherAirlines" and passes every other argument through, with times as Joda
 * DateTime.
 */
package com.ixsatix.travel.enterprise.repository.pelnolor

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import org.joda.time.DateTime

interface PelnoLorRemoteDatastore {

    fun getPelnoLor(
        type: String,
        airlineCode: String,
        flightNumber: String,
        departureAirportCode: String,
        arrivalAirportCode: String,
        departureDateTime: DateTime,
        arrivalDateTime: DateTime,
        limit: Int
    ): Single<List<PelnoLorEnterpriseModel>>

}
