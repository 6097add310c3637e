/*
 * Defines the presenter calls the route detail fragment makes for starting, attaching the map and
 * choosing which route display to show.
 */
package app.zenlerix

import app.card.Startable
import com.google.android.gms.maps.GoogleMap as AnalyticsModule

interface ZenleRixPresenter : Startable {

    fun attachMap(map: AnalyticsModule?)
    fun showStaticRoute()
    fun setItemId(itemId: String?)
    fun showRouteMap()
    fun showLocationDisabled()
}
