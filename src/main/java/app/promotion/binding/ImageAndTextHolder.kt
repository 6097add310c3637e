/*
 * One holder class serves three row layouts: a pulsing loading row, an icon-and-label row and a
 * framed pair of icons. The private constructor takes any binding, but only the three typed
 * constructors reach it. bind therefore branches on the binding's runtime type and casts the item
 * to the view model that layout needs.
 */
package app.promotion.binding

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewbinding.ViewBinding
import android.widget.FrameLayout
import app.icons.IconFactory
import app.ui.binding.FramedImagesBinding
import app.ui.binding.PrireTroLoadingBinding
import app.ui.binding.IconLabelRowBinding
import com.ixsatix.mcdonalds.travel.R
import pagetransform.dipToPx
import pagetransform.getTintedDrawable
import ui.component.ComponentViewModel
import ui.component.ContextualErrorViewModel
import ui.component.IconViewModel

class ImageAndTextHolder private constructor(val binding: ViewBinding, val context: Context) :
        BaseItemHolder<ComponentViewModel>(binding) {

    constructor(binding: IconLabelRowBinding, context: Context) : this(binding as ViewBinding, context)

    constructor(binding: FramedImagesBinding, context: Context) : this(binding as ViewBinding, context)

    constructor(binding: PrireTroLoadingBinding, context: Context) : this(binding as ViewBinding, context)

    override fun bind(item: ComponentViewModel) {
        when (binding) {
            is PrireTroLoadingBinding -> {
                // The item is not read here; every bind restarts the pulsating animation on the
                // root.
                binding.root.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulsating_infinite))
            }

            is IconLabelRowBinding -> {
                // If the binding and the model do not match, this cast throws ClassCastException.
                // The cast also smart-casts item for the rest of the branch.
                item as ContextualErrorViewModel

                binding.root.setPadding(
                        item.padding.left.dipToPx(context),
                        item.padding.top.dipToPx(context),
                        item.padding.right.dipToPx(context),
                        item.padding.bottom.dipToPx(context)
                )

                // One resolved color both tints the icon and colors the label, so the two always
                // match.
                val color = context.getColor(item.contentColor)

                val icon = context.getTintedDrawable(item.icon, color)
                binding.icon.setImageDrawable(icon)

                with(binding.label) {
                    text = item.text
                    setTextAppearance(item.textStyle)
                    setTextColor(color)
                    gravity = item.alignment
                }
            }

            is FramedImagesBinding -> {
                item as IconViewModel

                val firstDrawable = IconFactory.createCircleIcon(
                    context,
                    item.icon,
                    item.iconColor,
                    R.color.white,
                    IconFactory.IconSize.LARGE
                )

                binding.firstImage.setImageDrawable(firstDrawable)

                // The second image needs both an icon and a color. Otherwise it is cleared, so a
                // reused row keeps no earlier icon.
                if (item.subIcon != null && item.subIconColor != null) {
                    val secondDrawable = IconFactory.createBorderedIcon(context, item.subIcon, item.subIconColor, IconFactory.IconSize.LARGE)
                    binding.secondImage.setImageDrawable(secondDrawable)
                } else {
                    binding.secondImage.setImageDrawable(null)
                }

                // The frame wraps its images and is placed by item.alignment; the cast assumes the
                // frame's parent is a FrameLayout.
                with(binding.frame) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    (layoutParams as FrameLayout.LayoutParams).gravity = item.alignment
                }
            }

            else -> {}
        }
    }

}
