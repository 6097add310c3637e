/*
 * A stateless singleton that, given a route segment, emits an OpenRouteCard navigation action
 * carrying that segment on the shared NavigationActionBus.
 */
package app.priretro

import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.transport3.PublicTransportRoute

@Suppress("MatchingDeclarationName")
object ItemSelectedBroadcastAction : Function1<PublicTransportRoute.Segment, Unit> {
    override fun invoke(segment: PublicTransportRoute.Segment) {
        NavigationActionBus.emit(NavigationAction.OpenRouteCard(segment))
    }
}
