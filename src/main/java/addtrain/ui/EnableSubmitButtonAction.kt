/*
 * Re-enables the bound frame's root view; it serves as the failure outcome of the pulsating
 * animation.
 */
package addtrain.ui

import app.ui.binding.FrameTextBinding

class EnableSubmitButtonAction(private val binding: FrameTextBinding) : Function0<Unit> {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
