/*
 * Re-enables the bound frame's root view; it serves as the neutral outcome of the pulsating
 * animation.
 */
package addtrain.ui

import app.ui.binding.FrameTextBinding

class EnableButtonAction(private val binding: FrameTextBinding) : Function0<Unit> {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
