/*
 * Passes a chosen pickup date to the presenter; a null DateTime is dropped without any call.
 */
package app.rentalcar.nav

import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment
import org.joda.time.DateTime

class RentalCarPickupDateAction(
  private val fragment: AddRentalCarFragment
) : Function1<DateTime?, Unit> {

  override fun invoke(time: DateTime?) {
    time?.let { fragment.addRentalCarPresenter.changePickUpDate(it) }
  }
}
