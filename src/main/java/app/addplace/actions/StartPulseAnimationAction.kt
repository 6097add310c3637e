/*
 * Handles a tap on the add button of the add-place form: it pulses the button, asks the presenter
 * to save and logs an analytics event. The button is disabled up front, and the outcome handler
 * kept on the fragment decides what happens next. A failure or a neutral result enables the button
 * again, while success leaves it disabled with a solid rounded background tinted in the Success
 * color.
 */
package app.addplace.actions

import android.view.animation.AnimationUtils
import app.base.AnimationOutcomeHandler
import app.ui.binding.FrameTextBinding
import app.timeline7.UiEvent
import pagetransform.getTintedDrawableFromColorRes as createRoundedButtonDrawable
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment

class StartPulseAnimationAction(private val fragment: AddPlaceFragment)
    : (FrameTextBinding) -> Unit {
    override fun invoke(binding: FrameTextBinding) {
        // A tap is ignored while earlier animations are still running, or after an earlier tap has
        // disabled the button.
        if (fragment.animationsFinished && binding.root.isEnabled) {
            binding.root.isEnabled = false

            val context = fragment.context
            val pulseAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.pulsating_infinite
            )

            fragment.animationOutcomeHandler = AnimationOutcomeHandler(
                animation = pulseAnimation,
                onSuccess = {
                    binding.root.background = fragment.context?.createRoundedButtonDrawable(
                        R.drawable.component_rounded_button_solid,
                        R.color.Success
                    )
                },
                onNeutral = { binding.root.isEnabled = true },
                onFail = { binding.root.isEnabled = true }
            )

            binding.root.startAnimation(fragment.animationOutcomeHandler?.animation)

            fragment.addPlacePresenter.save()

            // Track the add button tap
            fragment.analyticsRepo.onActionSelected(
                UiEvent.PlaceEvent.AddToTimelineButtonTapped(fragment.placeType.placeType)
            )
        }
    }
}
