/*
 * Screen contract that displays the filtered list of countries.
 */
package app.tripfilter

import app.model4.Country2
import app.presenter.BaseView

interface TripItemFilterView : BaseView<TripItemFilterPresenter> {

  fun showTripItems(tripItems: List<Country2>)
}
