/*
 * Handles a tap on the add-meeting fragment's button. It starts an infinite pulse on the button,
 * saves through the presenter and tracks a booking-edited event.
 */
package app.meeting2

import android.view.animation.AnimationUtils
import app.base.AnimationOutcomeHandler
import app.ui.binding.FrameTextBinding
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment

class StartPulseAnimationAction(val fragment: AddMeetingFragment) : Function1<FrameTextBinding, Unit> {
    override fun invoke(binding: FrameTextBinding) {
        // Both checks must pass. Because the next line disables the button, repeated taps are
        // ignored until it is enabled again.
        if (fragment.animationCompleted && binding.root.isEnabled) {
            // Only the Enable actions given to AnimationOutcomeHandler below set it back to
            // enabled.
            binding.root.isEnabled = false
            val pulse = AnimationUtils.loadAnimation(fragment.context, R.anim.pulsating_infinite)
            fragment.animationHolder = AnimationOutcomeHandler(
                pulse,
                RoundedButtonBackgroundAction(binding, fragment),
                EnableSubmitButtonAction(binding),
                EnableCancelButtonAction(binding)
            )
            // Reads the pulse back from the holder that was just stored.
            binding.root.startAnimation(fragment.animationHolder?.animation)
            fragment.addMeetingPresenter.save()
            fragment.analyticsRepo.track(UiEvent.NavigationEvent.BookingEditedEvent)
        }
    }
}
