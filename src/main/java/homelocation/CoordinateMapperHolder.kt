/*
 * Exposes an injected CoordinateMapper under the ModelMapper type for home locations.
 * UserModelMapper reaches through it to convert home location coordinates.
 */
package homelocation

import com.ixsatix.travel.enterprise.model.HomeLocationModel
import javax.inject.Inject
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import user.model.HomeLocationApplicationModel

class CoordinateMapperHolder @Inject constructor(val coordinateMapper: CoordinateMapper)
    : ModelMapper<HomeLocationModel, HomeLocationApplicationModel>
