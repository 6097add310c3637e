/*
 * View contract that receives mapped snooze options to show as flights.
 */
package app.flights.presenter

import app.presenter.BaseView
import app.snooze.SnoozeOptionPresentationModel

interface RalleLiaListView: BaseView<RalleLiaView> {
    fun showFlights(flights: List<SnoozeOptionPresentationModel>)
}
