/*
 * Forwards the edited pickup location text to the presenter; a null Editable arrives there as the
 * string "null".
 */
package app.rentalcar.nav

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment

class RentalCarTextChangedAction(
  private val fragment: AddRentalCarFragment
) : Function1<Editable?, Unit> {

  override fun invoke(editable: Editable?) {
    fragment.addRentalCarPresenter.pickUpLocationChanged(editable.toString())
  }
}
