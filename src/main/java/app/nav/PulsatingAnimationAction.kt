/*
 * Handles a press of the hotel form's search button. It acts only after the fragment's animations
 * have finished and while the button is enabled. It then starts an infinite pulsating animation on
 * the button and stores its AnimationOutcomeHandler as the fragment's progressDialog. Finally it
 * starts the presenter's search and records an acknowledged-button analytics event.
 */
package app.nav

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.base.AnimationOutcomeHandler
import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment
import pagetransform.getTintedDrawableFromColorRes
import app.timeline7.UiEvent

internal class PulsatingAnimationAction(private val fragment: AddHotelFragment) : (FrameTextBinding) -> Unit{

    override fun invoke(binding: FrameTextBinding) {
        // Disabling the button first makes further taps do nothing until one of the handler's
        // callbacks re-enables it.
        if (fragment.animationsDone && binding.root.isEnabled) {
            binding.root.isEnabled = false
            val animation: Animation = AnimationUtils.loadAnimation(
                fragment.context, R.anim.pulsating_infinite)
            // The handler gets three callbacks. The first tints the button background with the
            // Success colour, and the other two set the button enabled again.
            fragment.progressDialog = AnimationOutcomeHandler(
                animation,
                {
                    binding.root.background = fragment.context?.getTintedDrawableFromColorRes(
                        R.drawable.component_rounded_button_solid,
                        R.color.Success
                    )
                },
                { binding.root.isEnabled = true },
                { binding.root.isEnabled = true }
            )
            // Reads the animation back from the stored handler, so the handler must be assigned
            // before this line.
            binding.root.startAnimation(fragment.progressDialog?.animation)
            fragment.addHotelPresenter.onSearchPressed()
            fragment.analyticsRepo.track(UiEvent.ButtonEvent.Acknowledged)
        }
    }
}
