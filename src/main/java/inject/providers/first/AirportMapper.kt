/*
 * Builds an AirportPresentationModel from an Airport by copying its five fields as they are, with
 * no checks or conversion.
 */
package inject.providers.first

import app.model4.Airport
import app.presentation.AirportPresentationModel
import javax.inject.Inject

open class AirportMapper @Inject constructor() : Mapper<AirportPresentationModel, Airport> {
  override fun map(applicationModel: Airport): AirportPresentationModel = with(applicationModel) {
    AirportPresentationModel(iataCode = iataCode,
        icaoCode = icaoCode,
        name = name,
        city = city,
        countryCode = countryCode
    )
  }
}
