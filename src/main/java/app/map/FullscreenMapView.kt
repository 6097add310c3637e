/*
 * View contract for a fullscreen map that shows or clears one location.
 */
package app.map

import app.presenter.BaseView

interface FullscreenMapView : BaseView<MapPresenter> {
    fun showLocation(latitude: Double, longitude: Double)
    fun clearLocation()
}
