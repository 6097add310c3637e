/*
 * Bundles three injected mappers into one injectable holder; addressMapper is a TripMapper and
 * amenitiesMapper is a RouteMapper.
 */
package property.mapping

import inject.providers.first.CoordinateMapper
import inject.providers.first.RouteMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class PropertyMappers @Inject constructor(
  val coordinateMapper: CoordinateMapper,
  val addressMapper: TripMapper,
  val amenitiesMapper: RouteMapper
)
