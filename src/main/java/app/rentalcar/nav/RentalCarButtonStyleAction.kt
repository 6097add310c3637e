/*
 * Gives the bound button's root a rounded solid background tinted with the Success color, built
 * from the fragment's context.
 */
package app.rentalcar.nav

import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment
import pagetransform.getTintedDrawableFromColorRes as createBackground

class RentalCarButtonStyleAction(
  private val viewHolder: FrameTextBinding,
  private val fragment: AddRentalCarFragment
) : Function0<Unit> {

  override fun invoke() {
    // With no context attached, the ?. call yields null and the background is cleared.
    viewHolder.root.background = fragment.context?.createBackground(
        R.drawable.component_rounded_button_solid,
        R.color.Success
    )
  }
}
