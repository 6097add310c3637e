/*
 * Gives the add flight screen's button a rounded solid background tinted with the Success colour,
 * built from the fragment's context.
 */
package addflight.handlers

import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment
import pagetransform.getTintedDrawableFromColorRes as getRoundedButtonBackground

class RoundedButtonBackgroundAction(private val binding: FrameTextBinding, private val fragment: AddFlightFragment) : () -> Unit {
    override fun invoke() {
        // With no context on the fragment, the safe call yields null, which clears the background.
        binding.root.background = fragment.context?.getRoundedButtonBackground(
                R.drawable.component_rounded_button_solid,
                R.color.Success
        )
    }
}
