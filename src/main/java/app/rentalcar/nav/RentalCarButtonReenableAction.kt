/*
 * Sets the bound view's root enabled again; its body is the same as RentalCarButtonEnableAction's.
 */
package app.rentalcar.nav

import app.ui.binding.FrameTextBinding

class RentalCarButtonReenableAction(
  private val viewHolder: FrameTextBinding
) : Function0<Unit> {

  override fun invoke() {
    viewHolder.root.isEnabled = true
  }
}
