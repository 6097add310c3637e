/*
 * Declares the remote source of flight legs, keyed by flight number and a zone-free LocalDate.
 */
package com.ixsatix.travel.enterprise.repository.flights

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import org.joda.time.LocalDate

interface FlightsRemoteDataStore {
    fun getLegs(flightNumber: String, day: LocalDate): Single<List<FlightEnterpriseModel>>
}
