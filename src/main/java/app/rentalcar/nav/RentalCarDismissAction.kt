/*
 * Forwards a dismiss request straight to the fragment's rental car presenter, with no checks of
 * its own.
 */
package app.rentalcar.nav

import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment

class RentalCarDismissAction(
  private val fragment: AddRentalCarFragment) : Function0<Unit> {

  override fun invoke() {
    fragment.addRentalCarPresenter.dismiss()
  }
}
