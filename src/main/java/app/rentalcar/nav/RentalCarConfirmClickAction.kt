/*
 * On a click, tells the presenter that the return location focus changed, then hides the keyboard
 * if the fragment has a view.
 */
package app.rentalcar.nav

import android.view.View
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment
import pagetransform.hideKeyboard

class RentalCarConfirmClickAction(
  private val fragment: AddRentalCarFragment
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    fragment.addRentalCarPresenter.returnLocationFocusChanged()
    fragment.view?.hideKeyboard()
  }
}
