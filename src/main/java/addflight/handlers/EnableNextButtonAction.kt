/*
 * Sets the binding's root view enabled on each call; never disables it.
 */
package addflight.handlers

import app.ui.binding.FrameTextBinding

class EnableNextButtonAction(private val binding: FrameTextBinding) : () -> Unit {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
