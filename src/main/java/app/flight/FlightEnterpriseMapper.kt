package app.flight

import app.flight2.FlightLegApplicationModel
import app.mapper3.AirportMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import javax.inject.Inject

/**
 * Both type parameters are nullable, so null is allowed as input and as result.
 */
class FlightEnterpriseMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val airportMapper: AirportMapper
) : ModelMapper<FlightEnterpriseModel?, FlightLegApplicationModel?>
