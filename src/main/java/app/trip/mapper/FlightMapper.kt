/*
 * Declares the flight mapper with field-injected coordinate, airline, airport, amenities and
 * carbon-emission mappers. It also converts enterprise flight statuses into the trip-item flight
 * status.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel

import app.mapper3.AirlineMapper
import app.mapper3.AirportMapper
import app.mapper3.AmenitiesMapper
import app.mapper3.CarbonEmissionMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.trip.model.TripItemFlightModel

import javax.inject.Inject

class FlightMapper @Inject constructor() : ModelMapper<BookedFlightEnterpriseModel, TripItemFlightModel> {
    @Inject
    lateinit var coordinateMapper: CoordinateMapper


    @Inject
    lateinit var airlineMapper: AirlineMapper

    @Inject
    lateinit var airportMapper: AirportMapper

    @Inject
    lateinit var amenitiesMapper: AmenitiesMapper

    @Inject
    lateinit var carbonEmissionMapper: CarbonEmissionMapper

    /**
     * Each enterprise status maps to the trip status of the same name. A missing status is treated
     * as Scheduled, so the result is never null. Because the when is an expression, adding a
     * Status constant requires a new branch here.
     */
    fun mapStatus(status: FlightEnterpriseModel.Status?) = when (status) {
        FlightEnterpriseModel.Status.Scheduled -> TripItemFlightModel.FlightStatus.Scheduled
        FlightEnterpriseModel.Status.OnTime -> TripItemFlightModel.FlightStatus.OnTime
        FlightEnterpriseModel.Status.Early -> TripItemFlightModel.FlightStatus.Early
        FlightEnterpriseModel.Status.Delayed -> TripItemFlightModel.FlightStatus.Delayed
        FlightEnterpriseModel.Status.Cancelled -> TripItemFlightModel.FlightStatus.Cancelled
        null -> TripItemFlightModel.FlightStatus.Scheduled
    }
}
