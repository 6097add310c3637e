/*
 * Presenter contract for the route details screen: map handoff, loading route, prices and
 * segments, and camera readiness.
 */
package app.mapping4

import app.card.Startable
import com.google.android.gms.maps.GoogleMap as AnalyticsModule

interface RouteDetailsPresenter : Startable {

    fun setMap(gMap: AnalyticsModule?)
    fun loadRoute()
    fun loadPrices()
    fun onCameraReady()
    fun loadSegments()
}
