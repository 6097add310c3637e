/*
 * Wraps a nullable TravelMapper obtained through constructor injection.
 */
package app.timeline5

import app.travel.mapping.TravelMapper
import javax.inject.Inject

class CoordinateMapperHolder @Inject constructor(
    val coordinateMapper: TravelMapper?
)
