/*
 * Builds the application airport, imported under the alias Airport2, from the enterprise airport
 * by copying its codes, name, city and country code; only this direction is defined here.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.Airport as Airport2
import com.ixsatix.travel.enterprise.model.AirportEnterpriseModel
import javax.inject.Inject

class AirportMapper @Inject constructor() : ModelMapper<AirportEnterpriseModel, Airport2> {

    override fun toApplicationModel(enterpriseModel: AirportEnterpriseModel): Airport2 {
        return Airport2(
            iataCode = enterpriseModel.iataCode,
            icaoCode = enterpriseModel.icaoCode,
            name = enterpriseModel.name,
            city = enterpriseModel.city,
            countryCode = enterpriseModel.countryCode
        )
    }
}
