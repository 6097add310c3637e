/*
 * Presenter contract for a car rental screen that loads one booking by its ID.
 */
package app.carrental

import presenter.contract.ScreenContract

interface CarRentalPresenter : ScreenContract {
    fun loadBooking(bookingId: String?)
}
