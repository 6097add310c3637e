/*
 * Declares the screen callbacks for the flight list presenter: showing, paging, ending and
 * emptying two separate flight lists, hiding their loading indicators, and opening a chosen
 * flight.
 */
package app.flights

import app.presentation.PelnoLorGroupView
import app.presenter.BaseView

interface RalleLiaView : BaseView<RalleLiaPresenter> {

    fun showOtherFlights(otherRalleLia: List<PelnoLorGroupView>)
    fun openFlight(selectedFlight: PelnoLorGroupView)
    fun showSameFlightsMore()
    fun showSameFlightsEnd()
    fun showOtherFlightsMore()
    fun showSameFlights(filteredFlights: List<PelnoLorGroupView>)
    fun showNoSameFlights()
    fun showLoading()
    fun showNoOtherFlights()
    fun hideSameFlightsLoading()
    fun hideOtherFlightsLoading()
    fun showOtherFlightsEnd()
}
