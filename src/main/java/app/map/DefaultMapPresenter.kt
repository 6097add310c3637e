/*
 * Shows one selected location on a fullscreen map. The presenter registers itself with the view on
 * construction, and each selection clears the previous location before showing the new one; start
 * and stop do nothing.
 */
package app.map

import javax.inject.Inject

class DefaultMapPresenter @Inject constructor(private val view : FullscreenMapView):  MapPresenter{

    init {
        view.setPresenter(this)
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun onLocationSelected(latitude: Double, longitude: Double) {
        view.clearLocation()
        view.showLocation(latitude, longitude)
    }
}
