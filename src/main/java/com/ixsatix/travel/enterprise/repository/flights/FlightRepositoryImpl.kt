/*
 * Implements the flight repository as a pass-through to the injected remote data store, holding no
 * state.
 */
package com.ixsatix.travel.enterprise.repository.flights

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject
import org.joda.time.LocalDate

class FlightRepositoryImpl @Inject constructor(
        val remoteDataStore: FlightsRemoteDataStore
) : FlightRepository {

    /**
     * The list, including an empty one, is returned exactly as the data store emits it.
     */
    override fun getLegs(flightNumber: String, day: LocalDate): Single<List<FlightEnterpriseModel>> = remoteDataStore.getLegs(flightNumber, day)
}
