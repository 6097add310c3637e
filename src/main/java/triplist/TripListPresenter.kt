/*
 * Presenter contract for the trip list, adding a search by string parameters.
 */
package triplist

import app.presenter.BasePresenter

interface TripListPresenter : BasePresenter {

  fun searchTrips(params: List<String>)
}
