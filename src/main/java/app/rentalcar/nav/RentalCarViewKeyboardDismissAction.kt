/*
 * A single shared instance that hides the keyboard for whichever view it is given.
 */
package app.rentalcar.nav

import android.view.View
import pagetransform.hideKeyboard

object RentalCarViewKeyboardDismissAction : Function1<View, Unit> {

  override fun invoke(view: View) {
    view.hideKeyboard()
  }
}
