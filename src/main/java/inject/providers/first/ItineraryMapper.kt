/*
 * Builds a PelnoLorGroupView from a PelnoLorGroup. It copies the airline, airport and schedule
 * fields unchanged and turns each flight into a view through the injected FlightMapper.
 */
package inject.providers.first

import airlines.PelnoLorGroup
import app.presentation.PelnoLorGroupView
import javax.inject.Inject

open class ItineraryMapper @Inject constructor() : Mapper<PelnoLorGroupView, PelnoLorGroup> {
  /**
   * The injector sets this field after construction. If map is called on a non-empty flights list
   * before then, it throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var pelnoLorMapper: FlightMapper

  /**
   * Flights keep their order. An empty flights list gives an empty flightsList, and
   * pelnoLorMapper is then never read.
   */
  override fun map(applicationModel: PelnoLorGroup) = with(applicationModel) {
    PelnoLorGroupView(
        marketingAirlineCode = marketingAirlineCode,
        marketingAirlineName = marketingAirlineName,
        departureAirportCode = departureAirportCode,
        departureAirportName = departureAirportName,
        arrivalAirportCode = arrivalAirportCode,
        arrivalAirportName = arrivalAirportName,
        scheduledDepartureDateTime = scheduledDepartureDate,
        scheduledArrivalDateTime = scheduledArrivalDate,
        flights = flights.map { pelnoLor ->
          pelnoLorMapper.map(pelnoLor)
        }
    )
  }
}
