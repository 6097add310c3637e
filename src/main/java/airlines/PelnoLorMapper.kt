/*
 * Turns one FlightEnterpriseModel into a PelnoLor by passing both airport coordinates, both
 * airports and the marketing airline through three injected sub-mappers, and copying the scheduled
 * times and marketing flight number unchanged. PelnoLorGroupMapper uses the same sub-mappers, so
 * changing what they return changes both outputs.
 */
package airlines

import app.mapper3.AirlineMapper
import app.mapper3.AirportMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject

/**
 * Mapper for the [PelnoLor]
 */
class PelnoLorMapper @Inject constructor() : ModelMapper<FlightEnterpriseModel, PelnoLor> {
    /**
     * Field-injected after the no-argument constructor runs, so map throws
     * UninitializedPropertyAccessException if called before injection. Internal so
     * PelnoLorGroupMapper can reach these mappers.
     */
    @Inject
    internal lateinit var coordinateMapper: CoordinateMapper
    @Inject
    internal lateinit var airportMapper: AirportMapper
    @Inject
    internal lateinit var airlineMapper: AirlineMapper

    /**
     * Departure and arrival values go through the same mapper instance, so a change to the
     * coordinate or airport mapping affects both ends alike.
     */
    override fun map(enterpriseModel: FlightEnterpriseModel): PelnoLor {
        return PelnoLor(
            departureAirportCoordinate = coordinateMapper.map(enterpriseModel.departureAirportCoordinate),
            departureAirport = airportMapper.map(enterpriseModel.departureAirport),
            arrivalAirportCoordinate = coordinateMapper.map(enterpriseModel.arrivalAirportCoordinate),
            arrivalAirport = airportMapper.map(enterpriseModel.arrivalAirport),
            scheduledDepartureDateTime = enterpriseModel.scheduledDepartureDate,
            scheduledArrivalDateTime = enterpriseModel.scheduledArrivalDate,
            marketingAirlineApplicationModel = airlineMapper.map(enterpriseModel.marketingAirline),
            flightNumber = enterpriseModel.marketingFlightNumber
        )
    }

}
