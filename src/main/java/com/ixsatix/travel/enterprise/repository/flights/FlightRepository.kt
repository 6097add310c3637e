package com.ixsatix.travel.enterprise.repository.flights

import bp.y_2
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import org.joda.time.LocalDate

/**
 * One flight number on a given day yields a list of legs.
 */
interface FlightRepository {
    fun getLegs(flightNumber: String, day: LocalDate): y_2<List<FlightEnterpriseModel>>
}
