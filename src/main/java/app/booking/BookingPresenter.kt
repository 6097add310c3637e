/*
 * Presenter contract for the booking screen: initial state and request submission.
 */
package app.booking

import app.presenter.BasePresenter

interface BookingPresenter : BasePresenter {
    fun initialize()
    fun submitRequest(oldAccountId: String?, practiceId: String?, unitId: String?)
}
