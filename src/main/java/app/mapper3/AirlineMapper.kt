/*
 * Converts an enterprise airline record into the application airline model, copying each value
 * unchanged; only this direction is defined here.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.AirlineModel
import com.ixsatix.travel.enterprise.model.AirlineEnterpriseModel
import javax.inject.Inject

class AirlineMapper @Inject constructor() : ModelMapper<AirlineEnterpriseModel, AirlineModel> {

    /**
     * The availability window is renamed: availableFrom becomes checkInWindowOpen and availableTo
     * becomes checkInWindowClose.
     */
    override fun toApplicationModel(enterpriseModel: AirlineEnterpriseModel): AirlineModel {
        return AirlineModel(
            iataCode = enterpriseModel.iataCode,
            icaoCode = enterpriseModel.icaoCode,
            name = enterpriseModel.name,
            url = enterpriseModel.url,
            checkInWindowOpen = enterpriseModel.availableFrom,
            checkInWindowClose = enterpriseModel.availableTo
        )
    }

}
