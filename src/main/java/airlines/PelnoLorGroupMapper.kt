/*
 * Converts a PelnoLorEnterpriseModel into a PelnoLorGroup by copying the group-level airline,
 * airport and date fields unchanged and building one PelnoLor per entry in the model's flights
 * list, in the same order. It does not call PelnoLorMapper.map but reaches into that mapper's
 * coordinate, airport and airline sub-mappers directly, so the injected pelnoLorMapper must have
 * had its own fields injected before map runs.
 */
package airlines

import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import javax.inject.Inject

/**
 * Mapper for the [PelnoLorGroup].
 */
class PelnoLorGroupMapper @Inject constructor() :
        ModelMapper<PelnoLorEnterpriseModel, PelnoLorGroup> {

    /**
     * Set by field injection after the no-argument constructor, so map fails with
     * UninitializedPropertyAccessException if it is called first.
     */
    @Inject
    internal lateinit var pelnoLorMapper: PelnoLorMapper

    /**
     * An empty flights list gives a group with an empty flights list; the group dates are copied
     * as they are and are not derived from the flights.
     */
    override fun map(enterpriseModel: PelnoLorEnterpriseModel): PelnoLorGroup {
        // Each flight repeats the field mapping of PelnoLorMapper.map, so a change to one
        // must be made in the other to keep both paths consistent.
        return PelnoLorGroup(
            marketingAirlineCode = enterpriseModel.marketingAirlineCode,
            marketingAirlineName = enterpriseModel.marketingAirlineName,
            departureAirportCode = enterpriseModel.departureAirportCode,
            departureAirportName = enterpriseModel.departureAirportName,
            arrivalAirportCode = enterpriseModel.arrivalAirportCode,
            arrivalAirportName = enterpriseModel.arrivalAirportName,
            scheduledDepartureDate = enterpriseModel.scheduledDepartureDate,
            scheduledArrivalDate = enterpriseModel.scheduledArrivalDate,
            flights = enterpriseModel.flights.map { flightModel ->
                PelnoLor(
                        departureAirportCoordinate = pelnoLorMapper.coordinateMapper.map(flightModel.departureAirportCoordinate),
                        departureAirport = pelnoLorMapper.airportMapper.map(flightModel.departureAirport),
                        arrivalAirportCoordinate = pelnoLorMapper.coordinateMapper.map(flightModel.arrivalAirportCoordinate),
                        arrivalAirport = pelnoLorMapper.airportMapper.map(flightModel.arrivalAirport),
                        scheduledDepartureDateTime = flightModel.scheduledDepartureDate,
                        scheduledArrivalDateTime = flightModel.scheduledArrivalDate,
                        marketingAirlineApplicationModel = pelnoLorMapper.airlineMapper.map(flightModel.marketingAirline),
                        flightNumber = flightModel.marketingFlightNumber
                )
            }
        )
    }

}
