/*
 * Re-enables the bound root view when invoked, with the same effect as ReenableViewAction.
 */
package app.priretro

import app.ui.binding.FrameTextBinding

@Suppress("MatchingDeclarationName")
class ReenableViewRetryAction(
    private val binding: FrameTextBinding
) : Function0<Unit> {
    override fun invoke() {
        binding.root.isEnabled = true
    }
}
