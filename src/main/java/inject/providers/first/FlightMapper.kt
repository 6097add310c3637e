/*
 * Builds a PelnoLorView from a PelnoLor. Both coordinates go through coordinateMapper, both
 * airports through airportMapper and the marketing airline through airlineMapper, while the
 * scheduled times and flight number are copied unchanged.
 */
package inject.providers.first

import airlines.PelnoLor
import app.presentation.PelnoLorView
import javax.inject.Inject

open class FlightMapper @Inject constructor() : Mapper<PelnoLorView, PelnoLor> {
  /**
   * The injector sets these three fields after construction. Calling map before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var coordinateMapper: CoordinateMapper

  @Inject
  lateinit var airportMapper: AirportMapper

  @Inject
  lateinit var airlineMapper: AirlineMapper

  override fun map(applicationModel: PelnoLor) = with(applicationModel) {
    PelnoLorView(departureAirportCoordinate = coordinateMapper.map(departureAirportCoordinate),
        departureAirport = airportMapper.map(departureAirport),
        arrivalAirportCoordinate = coordinateMapper.map(arrivalAirportCoordinate),
        arrivalAirport = airportMapper.map(arrivalAirport),
        scheduledDepartureDateTime = scheduledDepartureDateTime,
        scheduledArrivalDateTime = scheduledArrivalDateTime,
        marketingAirlineModel = airlineMapper.map(marketingAirlineApplicationModel),
        flightNumber = flightNumber)
  }
}
