/*
 * Bundles the amenities mapper with three other injected objects, so one injection supplies all
 * four.
 */
package amenities

import app.travel.mapping.TravelMapper
import app.map.MarkerIconFactory
import formatting.Comparisons
import javax.inject.Inject

class AmenitiesMapperDependencies @Inject constructor(
    val mapper: AmenitiesMapper,
    val repository: TravelMapper,
    val analytics: MarkerIconFactory,
    val clock: Comparisons
)
