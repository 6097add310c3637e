/*
 * Starts an add-to-timeline submission from the bound frame, but only while the fragment's
 * transition is ready and the frame is enabled. It disables the frame, stores an
 * AnimationOutcomeHandler as the fragment's progress indicator, and starts that handler's infinite
 * pulsating animation on the frame. It then asks the presenter to add to the timeline and tracks
 * the tap. On success the handler's callback tints the background; the neutral and fail callbacks
 * both re-enable the frame.
 */
package addtrain.ui

import app.base.AnimationOutcomeHandler
import app.timeline7.UiEvent
import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import android.view.animation.AnimationUtils

class StartPulsatingAnimationAction(private val fragment: AddTrainFragment) :
    Function1<FrameTextBinding, Unit> {
    override fun invoke(binding: FrameTextBinding) {
        // Disabling first makes further taps no-ops until something sets isEnabled back to true,
        // as the neutral and fail actions do.
        if (fragment.isTransitionReady && binding.root.isEnabled) {
            binding.root.isEnabled = false

            fragment.progressIndicator = AnimationOutcomeHandler(
                animation = AnimationUtils.loadAnimation(
                    fragment.context,
                    R.anim.pulsating_infinite
                ),
                onSuccess = ShowSubmitButtonBackgroundAction(
                    binding,
                    fragment
                ),
                onNeutral = EnableButtonAction(binding),
                onFail = EnableSubmitButtonAction(
                    binding
                )
            )

            binding.root.startAnimation(fragment.progressIndicator?.animation)
            fragment.addTrainPresenter.addToTimeline()
            // Analytics reports fragment.isOneWay under the isOneWayTrain field.
            fragment.analyticsRepo.track(
                UiEvent.GroupState.AddToTimelineTapped(
                    isOneWayTrain = fragment.isOneWay
                )
            )
        }
    }
}
