/*
 * Holds an injected CoordinateMapper and TripMapper, exposed as coordinateMapper and
 * addressMapper.
 */
package app.mapping

import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class LocationMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val addressMapper: TripMapper
) {
}
