/*
 * Sizes a blank spacer row by converting the item's height in dip to pixels and writing it to the
 * space's layout params.
 */
package app.promotion.binding

import android.content.Context
import app.ui.binding.SpaceBinding
import pagetransform.dipToPx
import ui.component.SpaceViewModel

class HeightHolder(val binding: SpaceBinding, val context: Context) : BaseItemHolder<SpaceViewModel>(
        binding
) {

    override fun bind(item: SpaceViewModel) {
        binding.space.layoutParams.height = item.densityIndependentPixels.dipToPx(context)
    }
}
