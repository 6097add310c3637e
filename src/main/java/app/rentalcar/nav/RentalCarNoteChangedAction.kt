/*
 * Sends the edited note to the presenter with each newline turned into a space, so a note of two
 * lines, "a" and "b", arrives as "a b".
 */
package app.rentalcar.nav

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment

class RentalCarNoteChangedAction(
  private val fragment: AddRentalCarFragment
) : Function1<Editable?, Unit> {

  override fun invoke(editable: Editable?) {
    fragment.addRentalCarPresenter.noteChanged(editable.toString().replace("\n", " "))
  }
}
