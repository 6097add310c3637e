/*
 * Declares the flight list presenter: searching, paging two separate result lists, selecting a
 * flight and tearing down the screen.
 */
package app.flights

import app.presentation.PelnoLorGroupView
import app.presenter.BasePresenter
import org.joda.time.DateTime

interface RalleLiaPresenter : BasePresenter {

    fun selectFlight(selectedFlight: PelnoLorGroupView)

    fun onDestroy()

    fun loadMoreOtherFlights()

    fun searchFlights(carrierCode: String, flightNumber: String, origin: String, destination: String, trDate: DateTime, stDate: DateTime)

    fun loadMoreSameFlights()
}
