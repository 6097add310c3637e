/*
 * Sets the bound view's root enabled again, undoing the disable made when the animation starts.
 */
package app.rentalcar.nav

import app.ui.binding.FrameTextBinding

class RentalCarButtonEnableAction(
  private val viewHolder: FrameTextBinding
) : Function0<Unit> {

  override fun invoke() {
    viewHolder.root.isEnabled = true
  }
}
