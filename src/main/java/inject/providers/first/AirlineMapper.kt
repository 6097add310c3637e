package inject.providers.first

import app.model4.AirlineModel
import app.presentation.AirlinePresentationModel
import javax.inject.Inject

/**
 * Copies an AirlineModel's six fields into an AirlinePresentationModel with no checks or
 * conversion. The class is open, so a subclass can override map.
 */
open class AirlineMapper @Inject constructor() : Mapper<AirlinePresentationModel, AirlineModel> {
  override fun map(applicationModel: AirlineModel): AirlinePresentationModel = with(applicationModel) {
    AirlinePresentationModel(
        iataCode = iataCode,
        icaoCode = icaoCode,
        name = name,
        url = url,
        checkInWindowOpen = checkInWindowOpen,
        checkInWindowClose = checkInWindowClose
    )
  }
}
