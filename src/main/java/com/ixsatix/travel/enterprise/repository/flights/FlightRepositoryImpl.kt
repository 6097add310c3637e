package com.ixsatix.travel.enterprise.repository.flights

import bp.y_2
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Pure pass-through to the remote data store; nothing is cached between calls.
 */
class FlightRepositoryImpl @Inject constructor(
        val remoteDataStore: FlightsRemoteDataStore
) : FlightRepository {

    override fun getLegs(flightNumber: String, day: LocalDate): y_2<List<FlightEnterpriseModel>> = remoteDataStore.getLegs(flightNumber, day)
}
