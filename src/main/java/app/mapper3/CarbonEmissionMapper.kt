/*
 * Copies carbon emission figures from the enterprise model into the application model unchanged:
 * tonnes, homes powered, trees planted, plastic bags and a link. No unit conversion or rounding
 * happens here.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.CarbonEmissionModel
import com.ixsatix.travel.enterprise.model.CarbonEmissionEnterpriseModel
import javax.inject.Inject

class CarbonEmissionMapper @Inject constructor() : ModelMapper<CarbonEmissionEnterpriseModel, CarbonEmissionModel> {

    override fun toApplicationModel(model: CarbonEmissionEnterpriseModel): CarbonEmissionModel {
        return CarbonEmissionModel(
            tonnes = model.tonnes,
            homesPowered = model.homesPowered,
            treesPlanted = model.treesPlanted,
            plasticBags = model.plasticBags,
            url = model.url
        )
    }
}
