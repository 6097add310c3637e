/*
 * Converts coordinates between Coordinate2 and CoordinatePresentationModel in both directions,
 * copying latitude and longitude unchanged.
 */
package inject.providers.first

import app.model4.Coordinate2
import app.presentation.CoordinatePresentationModel
import javax.inject.Inject

class CoordinateMapper @Inject constructor() : Mapper<CoordinatePresentationModel, Coordinate2> {
  override fun map(applicationModel: Coordinate2): CoordinatePresentationModel = with(applicationModel) {
    CoordinatePresentationModel(
        latitude = latitude,
        longitude = longitude
    )
  }

  fun CoordinatePresentationModel.toApplication() = Coordinate2(
      latitude = latitude,
      longitude = longitude
  )

  /**
   * The same reverse conversion as a plain call, e.g. coordinateMapper.toApplication(model).
   */
  @JvmName("toApplicationModel")
  fun toApplication(presentationModel: CoordinatePresentationModel) = presentationModel.toApplication()
}
