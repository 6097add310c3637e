package app.carbon

import app.model4.CarbonEmissionModel

/**
 * @property flightsCarbonEmission flights carbon emission
 * @property hotelsCarbonEmission hotels carbon emission
 * @property rentalCarsCarbonEmission rental cars carbon emission
 */
data class CarbonFootprintModel(
        val flightsCarbonEmission: CarbonEmissionModel,
        val hotelsCarbonEmission: CarbonEmissionModel,
        val rentalCarsCarbonEmission: CarbonEmissionModel
)
