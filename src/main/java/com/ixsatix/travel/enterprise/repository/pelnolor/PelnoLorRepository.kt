/*
 * Declares two flight queries with identical parameters, both returning a list of
 * PelnoLorEnterpriseModel in a Single. Callers choose by method rather than by a type string;
 * PelnoLorRepositoryImpl turns that choice into the type argument of
 * PelnoLorRemoteDatastore.getPelnoLor.
 */
package com.ixsatix.travel.enterprise.repository.pelnolor

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import org.joda.time.DateTime

interface PelnoLorRepository {

    fun getSameAirlines(
            airlineCode: String,
            flightNumber: String,
            departureAirportCode: String,
            arrivalAirportCode: String,
            departureDateTime: DateTime,
            arrivalDateTime: DateTime,
            limit: Int): Single<List<PelnoLorEnterpriseModel>>

    fun getOtherAirlines(
            airlineCode: String,
            flightNumber: String,
            departureAirportCode: String,
            arrivalAirportCode: String,
            departureDateTime: DateTime,
            arrivalDateTime: DateTime,
            limit: Int): Single<List<PelnoLorEnterpriseModel>>

}
