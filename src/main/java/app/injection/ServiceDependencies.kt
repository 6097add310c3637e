/*
 * Bundles a TravelMapper and a MarkerIconFactory into one constructor-injected holder.
 */
package app.injection

import app.map.MarkerIconFactory
import app.travel.mapping.TravelMapper
import javax.inject.Inject

class ServiceDependencies @Inject
constructor(val serviceRepository: TravelMapper, val configRepository: MarkerIconFactory)
