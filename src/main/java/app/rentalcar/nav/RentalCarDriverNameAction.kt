/*
 * Sends the edited text to the presenter's askDropOffLocation; a null Editable arrives there as
 * the string "null".
 */
package app.rentalcar.nav

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment

class RentalCarDriverNameAction(
  private val fragment: AddRentalCarFragment
) : Function1<Editable?, Unit> {

  override fun invoke(editable: Editable?) {
    fragment.addRentalCarPresenter.askDropOffLocation(editable.toString())
  }
}
