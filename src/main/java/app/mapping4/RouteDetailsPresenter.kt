package app.mapping4

import app.card.Startable
import maps.AnalyticsModule

/**
 * Driven by the fragment: started on each resume, handed the map once it is ready.
 */
interface RouteDetailsPresenter : Startable {

    fun setMap(gMap: AnalyticsModule?)
    fun loadRoute()
    fun loadPrices()
    fun onCameraReady()
    fun loadSegments()
}
