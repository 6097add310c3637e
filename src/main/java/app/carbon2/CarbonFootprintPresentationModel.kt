/*
 * Immutable holder grouping one carbon emission presentation model each for flights, hotels and
 * rental cars.
 */
package app.carbon2

import app.presentation.CarbonEmissionPresentationModel

data class CarbonFootprintPresentationModel(
    val flightsCarbonEmission: CarbonEmissionPresentationModel,
    val hotelsCarbonEmission: CarbonEmissionPresentationModel,
    val rentalCarsCarbonEmission: CarbonEmissionPresentationModel
)
