/*
 * Screen presenter contract that loads one trip item's details by id.
 */
package app.rental

import presenter.contract.ScreenContract

interface RentalPresenter : ScreenContract {

    fun loadRental(tripItemId: String?)
}
