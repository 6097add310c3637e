/*
 * Sets the binding's root view enabled again. StartPulseAnimationAction hands it over.
 */
package app.meeting2

import app.ui.binding.FrameTextBinding

class EnableSubmitButtonAction(val binding: FrameTextBinding) : Function0<Unit> {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
