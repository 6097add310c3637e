/*
 * Declares how a trip is loaded into a details screen and how the screen is refreshed.
 */
package app.flights

import app.presentation.PelnoLorGroupView
import app.presenter.BasePresenter

interface TripDetailsPresenter : BasePresenter {

    fun loadTrip(trip: PelnoLorGroupView)

    fun refresh()
}
