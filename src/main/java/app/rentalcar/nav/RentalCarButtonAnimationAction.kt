/*
 * Handles a tap on the rental car button. Taps are ignored until the fragment's animation has
 * finished or while the button is disabled. Otherwise it disables the button, starts a pulsating
 * animation, asks the presenter to add to the timeline and tracks a cancelled-dialog event.
 */
package app.rentalcar.nav

import android.view.animation.AnimationUtils
import app.timeline7.UiEvent
import app.base.AnimationOutcomeHandler
import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment

class RentalCarButtonAnimationAction(
  private val fragment: AddRentalCarFragment
) : Function1<FrameTextBinding, Unit> {

  override fun invoke(viewHolder: FrameTextBinding) {
    if (!fragment.animationFinished) return
    if (!viewHolder.root.isEnabled) return
    // Disabling first makes any further tap return early at the check above.
    viewHolder.root.isEnabled = false
    // The handler is stored on the fragment, and the animation started below is read back from it.
    fragment.animationOutcomeHandler = AnimationOutcomeHandler(
            AnimationUtils.loadAnimation(fragment.context, R.anim.pulsating_infinite),
            RentalCarButtonStyleAction(viewHolder, fragment),
            RentalCarButtonEnableAction(viewHolder),
            RentalCarButtonReenableAction(viewHolder)
    )
    viewHolder.root.startAnimation(fragment.animationOutcomeHandler?.animation)
    fragment.addRentalCarPresenter.addToTimeline()
    fragment.analyticsRepo.track(UiEvent.DialogEvent.Cancelled)
  }
}
