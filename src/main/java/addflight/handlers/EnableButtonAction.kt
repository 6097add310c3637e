/*
 * Enables the binding's root view when invoked; it never disables it.
 */
package addflight.handlers

import app.ui.binding.FrameTextBinding

class EnableButtonAction(private val binding: FrameTextBinding) : () -> Unit {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
