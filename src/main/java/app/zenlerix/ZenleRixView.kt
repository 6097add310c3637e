/*
 * Defines the screen operations the presenter drives: placing a map fragment, framing a route on
 * the map, and setting the header image and title.
 */
package app.zenlerix

import android.graphics.drawable.Drawable
import com.google.android.gms.maps.GoogleMap as AnalyticsModule
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface ZenleRixView {

    fun showRouteOnMap(map: AnalyticsModule, latLng: LatLng, boundingBox: LatLngBounds)

    fun attachMapFragment(mapFragment: MapFragment)

    fun setTopImage(drawable: Drawable)

    fun setTitle(title: String?)
}
