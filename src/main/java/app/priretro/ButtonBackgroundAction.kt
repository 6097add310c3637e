/*
 * Paints the bound root view with a solid rounded-button drawable tinted with the Success color;
 * if the fragment has no context, the safe call yields null and the background is cleared.
 */
package app.priretro

import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment
import pagetransform.getTintedDrawableFromColorRes as drawableWithColorRes

@Suppress("MatchingDeclarationName")
class ButtonBackgroundAction(
    private val binding: FrameTextBinding,
    private val fragment: PrireTroFragment
) : Function0<Unit> {
    override fun invoke() {
        binding.root.background = fragment.context?.drawableWithColorRes(
            R.drawable.component_rounded_button_solid,
            R.color.Success
        )
    }
}
