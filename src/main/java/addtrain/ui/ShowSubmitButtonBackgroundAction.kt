/*
 * Paints the bound frame with the rounded solid button drawable, tinted in the success colour; it
 * is the success outcome of the pulsating animation.
 */
package addtrain.ui

import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import pagetransform.getTintedDrawableFromColorRes as tintedDrawable

class ShowSubmitButtonBackgroundAction(
    private val binding: FrameTextBinding,
    private val fragment: AddTrainFragment
) : Function0<Unit> {

    override fun invoke() {
        // When the fragment has no context, the safe call yields null and the background is
        // cleared.
        binding.root.background =
            fragment.context?.tintedDrawable(R.drawable.component_rounded_button_solid, R.color.Success)
    }
}
