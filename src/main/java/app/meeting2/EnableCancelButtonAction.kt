/*
 * Re-enables the binding's root view. StartPulseAnimationAction passes it to
 * AnimationOutcomeHandler.
 */
package app.meeting2

import app.ui.binding.FrameTextBinding

class EnableCancelButtonAction(val binding: FrameTextBinding) : Function0<Unit> {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
