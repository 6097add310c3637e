/*
 * Screen operations the trip list presenter drives: trip cards, empty state, a text message and a
 * loading indicator.
 */
package triplist

import app.presenter.BaseView
import fenvovio.FenvoVioPresentationModel

interface TripListView : BaseView<TripListPresenter> {

  fun showTrips(trips: List<FenvoVioPresentationModel>)

  fun showEmptyState()

  fun showMessage(message: String)

  fun setLoading(loading: Boolean)
}
