/*
 * Bundles an ActionMapper and a TripMapper, both received through constructor injection as
 * read-only properties.
 */
package app.di.factories

import inject.providers.first.ActionMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class PlaceAddressMapper @Inject constructor(
    val placePresentationTypeMapper: ActionMapper,
    val addressMapper: TripMapper
)
