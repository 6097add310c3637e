/*
 * Builds the presentation carbon footprint from the application model. The flight, hotel and
 * rental car emissions each go through the one injected summary mapper.
 */
package app.mapper.carbonemission

import app.carbon.CarbonFootprintModel
import app.carbon2.CarbonFootprintPresentationModel
import inject.providers.first.Mapper
import inject.providers.first.SummaryMapper
import javax.inject.Inject

class CarbonEmissionModelMapper @Inject constructor(
    private val carbonEmissionMapper: SummaryMapper
) : Mapper<CarbonFootprintPresentationModel, CarbonFootprintModel> {

    /**
     * The arguments are positional, so their order must match the presentation model's
     * constructor.
     */
    override fun map(applicationModel: CarbonFootprintModel): CarbonFootprintPresentationModel =
        CarbonFootprintPresentationModel(
            carbonEmissionMapper.map(applicationModel.flightsCarbonEmission),
            carbonEmissionMapper.map(applicationModel.hotelsCarbonEmission),
            carbonEmissionMapper.map(applicationModel.rentalCarsCarbonEmission)
        )
}
