/*
 * Turns an enterprise flight into the app's flight leg model one field at a time. The departure
 * and arrival sides are built the same way, each from its airport and coordinate through the same
 * injected mappers.
 */
package app.flight

import app.flight2.FlightLegApplicationModel
import app.mapper3.AirportMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject

/**
 * The declared mapper types are nullable, but mapFromEnterprise takes a non-null model, so Kotlin
 * callers have to deal with null before calling it.
 */
class FlightEnterpriseMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val airportMapper: AirportMapper
) : ModelMapper<FlightEnterpriseModel?, FlightLegApplicationModel?> {

    /**
     * Airports and coordinates go through their own mappers; dates, the marketing airline's code
     * and the marketing flight number are copied as they are.
     */
    fun mapFromEnterprise(model: FlightEnterpriseModel): FlightLegApplicationModel =
        FlightLegApplicationModel(
            airlineCode = model.marketingAirline.iataCode,
            arrivalDateTime = model.arrivalDate,
            arrivalAirport = airportMapper.map(model.arrivalAirport),
            arrivalCoordinate = coordinateMapper.map(model.arrivalAirportCoordinate),
            departureDateTime = model.departureDate,
            departureAirport = airportMapper.map(model.departureAirport),
            departureCoordinate = coordinateMapper.map(model.departureAirportCoordinate),
            flightNumber = model.marketingFlightNumber
        )
}
