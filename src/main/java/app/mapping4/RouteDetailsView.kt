/*
 * Display operations the route details presenter calls: progress, messages, from and to labels,
 * map placement and camera moves.
 */
package app.mapping4

import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.GoogleMap as AnalyticsModule

interface RouteDetailsView {

    fun showMessage(hide: Boolean, message: String)
    fun showProgress()
    fun setFromText(text: String)
    fun setToText(text: String)
    /**
     * Takes both a point to center on and bounds to fit, so the map can move in two steps.
     */
    fun moveCamera(gMap: AnalyticsModule, target: LatLng, area: LatLngBounds)
    fun showMap(mapFragment: MapFragment)
    fun hideProgress()
}
