/*
 * Converts a latitude and longitude pair between the enterprise and application models in both
 * directions. Both values are copied unchanged, with no range check or rounding, so a round trip
 * yields equal coordinates.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.Coordinate2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import javax.inject.Inject

class CoordinateMapper @Inject constructor() : ModelMapper<CoordinateEnterpriseModel, Coordinate2> {

    override fun toApplicationModel(enterpriseModel: CoordinateEnterpriseModel): Coordinate2 {
        return Coordinate2(
            latitude = enterpriseModel.latitude,
            longitude = enterpriseModel.longitude
        )
    }

    /**
     * This is the exact inverse of toApplicationModel.
     */
    override fun toEnterpriseModel(applicationModel: Coordinate2): CoordinateEnterpriseModel {
        return CoordinateEnterpriseModel(
            latitude = applicationModel.latitude,
            longitude = applicationModel.longitude
        )
    }
}
