/*
 * Bundles an injected TravelMapper, ConfigurationMapper and PlaceViewTypeMapper into one holder,
 * so callers receive them together.
 */
package dependencies

import javax.inject.Inject
import mapper.ConfigurationMapper
import app.di.objects.PlaceViewTypeMapper
import app.travel.mapping.TravelMapper

class Dependencies @Inject constructor(
        val tracker: TravelMapper,
        val clock: ConfigurationMapper,
        val preferences: PlaceViewTypeMapper
)
