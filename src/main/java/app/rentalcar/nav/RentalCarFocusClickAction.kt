/*
 * On a click, reports a pickup location focus change to the presenter and hides the keyboard when
 * the fragment has a view.
 */
package app.rentalcar.nav

import android.view.View
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment
import pagetransform.hideKeyboard

class RentalCarFocusClickAction(
  private val fragment: AddRentalCarFragment
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    fragment.addRentalCarPresenter.pickUpLocationFocusChanged()
    fragment.view?.hideKeyboard()
  }
}
