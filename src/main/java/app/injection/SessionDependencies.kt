/*
 * Groups the same two injected types as ServiceDependencies, under session-style property names.
 */
package app.injection

import app.map.MarkerIconFactory
import app.travel.mapping.TravelMapper
import javax.inject.Inject

class SessionDependencies @Inject
constructor(val sessionRepository: TravelMapper, val userRepository: MarkerIconFactory)
