package amenities

import app.travel.mapping.TravelMapper
import am.MarkerIconFactory
import bi.Comparisons
import javax.inject.Inject

/**
 * Groups the injected collaborators so one constructor parameter carries all four.
 */
class AmenitiesMapperDependencies @Inject constructor(
    val mapper: AmenitiesMapper,
    val repository: TravelMapper,
    val analytics: MarkerIconFactory,
    val clock: Comparisons
)
