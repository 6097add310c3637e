/*
 * Implements PelnoLorRepository on top of PelnoLorRemoteDatastore. Both methods forward all seven
 * arguments untouched and differ only in the fixed type string they add, so the data store alone
 * decides how airline, airports, times and limit are used. No state is kept here.
 */
package com.ixsatix.travel.enterprise.repository.pelnolor

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Declared without private, so the data store is also readable as a public property.
 */
class PelnoLorRepositoryImpl @Inject constructor(
        val remoteDataStore: PelnoLorRemoteDatastore
) : PelnoLorRepository {

    override fun getSameAirlines(
            airlineCode: String,
            flightNumber: String,
            departureAirportCode: String,
            arrivalAirportCode: String,
            departureDateTime: DateTime,
            arrivalDateTime: DateTime,
            limit: Int
    ): Single<List<PelnoLorEnterpriseModel>> {
        // Example: getSameAirlines with limit 5 becomes getPelnoLor(type = "currentAirline", limit
        // = 5, ...) with every other argument unchanged.
        val type = "currentAirline"
        return remoteDataStore.getPelnoLor(
                type = type,
                airlineCode = airlineCode,
                flightNumber = flightNumber,
                departureAirportCode = departureAirportCode,
                arrivalAirportCode = arrivalAirportCode,
                departureDateTime = departureDateTime,
                arrivalDateTime = arrivalDateTime,
                limit = limit
        )
    }

    override fun getOtherAirlines(
            airlineCode: String,
            flightNumber: String,
            departureAirportCode: String,
            arrivalAirportCode: String,
            departureDateTime: DateTime,
            arrivalDateTime: DateTime,
            limit: Int
    ): Single<List<PelnoLorEnterpriseModel>> {
        // Plural, unlike "currentAirline". The exact spelling is sent to getPelnoLor as
        // given.
        val type = "otherAirlines"
        // Named arguments pair each of the four Strings and two DateTimes with its parameter by
        // name, not by position.
        return remoteDataStore.getPelnoLor(
                type = type,
                airlineCode = airlineCode,
                flightNumber = flightNumber,
                departureAirportCode = departureAirportCode,
                arrivalAirportCode = arrivalAirportCode,
                departureDateTime = departureDateTime,
                arrivalDateTime = arrivalDateTime,
                limit = limit
        )
    }

}
