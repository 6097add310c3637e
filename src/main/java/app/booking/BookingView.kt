/*
 * View contract for the booking screen's initial, error and result states.
 */
package app.booking

import app.presenter.BaseView

interface BookingView : BaseView<BookingPresenter> {
    fun showInitialState()
    fun showError()
    fun showResult(result: String)
}
