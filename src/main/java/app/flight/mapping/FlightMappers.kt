/*
 * Holds the mappers that the flight group mapper reaches through field injection, for coordinates,
 * airports and airlines.
 */
package app.flight.mapping

import inject.providers.first.AirlineMapper as Comparisons
import app.travel.mapping.TravelMapper
import javax.inject.Inject

open class FlightMappers @Inject constructor() {

    @Inject
    lateinit var coordinateMapper: TravelMapper

    @Inject
    lateinit var airportMapper: TravelMapper

    @Inject
    lateinit var airlineMapper: Comparisons
}
