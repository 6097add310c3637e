/*
 * Declares the lookup of a flight number's legs for one calendar day, emitted as one list.
 */
package com.ixsatix.travel.enterprise.repository.flights

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import org.joda.time.LocalDate

interface FlightRepository {
    fun getLegs(flightNumber: String, day: LocalDate): Single<List<FlightEnterpriseModel>>
}
