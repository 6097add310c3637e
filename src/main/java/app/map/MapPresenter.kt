/*
 * Presenter contract that adds location selection to the base presenter lifecycle.
 */
package app.map

import app.presenter.BasePresenter

interface MapPresenter : BasePresenter{
    fun onLocationSelected(latitude: Double, longitude: Double)
}
