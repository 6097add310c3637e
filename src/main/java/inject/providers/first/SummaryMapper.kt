/*
 * Copies a CarbonEmissionModel's five fields unchanged into a CarbonEmissionPresentationModel. The
 * return type of map is inferred from that constructor call.
 */
package inject.providers.first

import app.model4.CarbonEmissionModel
import app.presentation.CarbonEmissionPresentationModel
import javax.inject.Inject

class SummaryMapper @Inject constructor() : Mapper<CarbonEmissionPresentationModel, CarbonEmissionModel> {
  override fun map(applicationModel: CarbonEmissionModel) = with(applicationModel) {
    CarbonEmissionPresentationModel(
        tonnes = tonnes,
        homesPowered = homesPowered,
        treesPlanted = treesPlanted,
        plasticBags = plasticBags,
        url = url
    )
  }
}
