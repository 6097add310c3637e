/*
 * Sets the binding's root background to the rounded solid button drawable, tinted with the Success
 * color.
 */
package app.meeting2

import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment
import pagetransform.getTintedDrawable

class RoundedButtonBackgroundAction(val binding: FrameTextBinding, val fragment: AddMeetingFragment) : Function0<Unit> {
    override fun invoke() {
        // With no context, the safe call yields null, and the background is cleared.
        binding.root.background = fragment.context?.getTintedDrawable(R.drawable.component_rounded_button_solid,
            R.color.Success)
    }
}
