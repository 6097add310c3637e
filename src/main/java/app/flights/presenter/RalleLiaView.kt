/*
 * Presenter contract: initialize loads the list, and selectFlight handles a chosen option.
 */
package app.flights.presenter

import app.presenter.BasePresenter
import app.snooze.SnoozeOptionPresentationModel

interface RalleLiaView: BasePresenter {
    fun initialize()
    fun selectFlight(identifier: String, option: SnoozeOptionPresentationModel)
}
