/*
 * Enables the root view of the given binding; nothing here disables it again.
 */
package addflight.handlers

import app.ui.binding.FrameTextBinding

class EnableSubmitButtonAction(private val binding: FrameTextBinding) : () -> Unit {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
