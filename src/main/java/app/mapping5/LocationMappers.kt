/*
 * Bundles the coordinate and address mappers so callers inject one holder, not two.
 */
package app.mapping5

import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class LocationMappers @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val addressMapper: TripMapper
)
