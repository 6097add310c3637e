/*
 * Screen presenter contract that adds a single entry point for loading a car rental by trip item
 * id.
 */
package app.carrental2

import presenter.contract.ScreenContract

interface CarRentalPresenter : ScreenContract {
  fun loadCarRental(tripItemId: String?)
}
