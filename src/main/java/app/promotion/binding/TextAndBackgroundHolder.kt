/*
 * Binds three simple row kinds, chosen by the binding given to one of the three public
 * constructors: a tappable chip, a divider, or a text block. Each branch casts the item to its own
 * model. The chip branch colors itself through applySelectionTint and passes taps to tappedItem,
 * which reports the toggled state to the model's handler.
 */
package app.promotion.binding

import android.content.Context
import android.content.res.ColorStateList
import androidx.viewbinding.ViewBinding
import app.ui.binding.FrameDividerBinding
import app.ui.binding.ComponentTextBinding
import app.ui.binding.IconRowBinding
import com.ixsatix.mcdonalds.travel.R
import pagetransform.dipToPx
import ui.component.ChipViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.DividerViewModel

class TextAndBackgroundHolder private constructor(
        val binding: ViewBinding,
        val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    constructor(binding: IconRowBinding, context: Context) : this(binding as ViewBinding, context)

    constructor(binding: FrameDividerBinding, context: Context) : this(binding as ViewBinding, context)

    constructor(binding: ComponentTextBinding, context: Context) : this(binding as ViewBinding, context)

    override fun bind(item: ComponentViewModel) {
        when (binding) {
            is IconRowBinding -> {
                // The chip's enabled flag serves as its selected state, both for the tint and for
                // the value tappedItem sends.
                item as ChipViewModel
                binding.icon.setImageResource(item.icon)
                binding.label.text = item.text

                applySelectionTint(item.enabled, binding, item)

                // The listener is replaced on every bind, so a reused row only reports its current
                // item. A tap does not retint the chip; its look changes only when bind runs again
                // with an updated enabled flag.
                binding.container.setOnClickListener {
                    tappedItem(item, binding)
                }
            }

            is FrameDividerBinding -> {
                item as DividerViewModel

                // The line and the row behind it take separate colors, and the padding places the
                // line within the row.
                binding.divider.setBackgroundColor(context.getColor(item.color))
                binding.root.setBackgroundColor(context.getColor(item.backgroundColor))

                binding.root.setPadding(
                    item.padding.left.dipToPx(context),
                    item.padding.top.dipToPx(context),
                    item.padding.right.dipToPx(context),
                    item.padding.bottom.dipToPx(context)
                )
            }

            is ComponentTextBinding -> {
                item as ComponentText

                // Padding goes on the text view itself, while the background below is set on the
                // root.
                with(binding.text) {
                    setPadding(
                        item.padding.left.dipToPx(context),
                        item.padding.top.dipToPx(context),
                        item.padding.right.dipToPx(context),
                        item.padding.bottom.dipToPx(context)
                    )

                    text = item.text
                    setTextAppearance(item.textStyle)
                    setTextColor(context.getColor(item.textColor))
                    gravity = item.alignment
                }

                // A null backgroundColor becomes transparent, which clears any fill from an
                // earlier bind.
                binding.root.setBackgroundColor(binding.text.context.getColor(item.backgroundColor ?: android.R.color.transparent))
            }

            else -> {
                // no-ops
            }
        }
    }

    /**
     * item.color is used as a color value as it stands, while the Background, Action and white
     * resources are resolved through getColor. A selected chip shows a white icon and label on
     * item.color; an unselected one shows Action on Background.
     */
    fun applySelectionTint(selected: Boolean, binding: IconRowBinding, item: ChipViewModel) {
        if (selected) {
            binding.container.backgroundTintList = ColorStateList.valueOf(item.color)
            binding.icon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.white))
            binding.label.setTextColor(context.getColor(R.color.white))
        } else {
            binding.container.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.Background))
            binding.icon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.Action))
            binding.label.setTextColor(context.getColor(R.color.Action))
        }
    }

    /**
     * Sends the chip's toggled state (the opposite of enabled); with no handler nothing happens.
     */
    private fun tappedItem(tapped: ChipViewModel, binding: IconRowBinding) {
        // Send on click listener
        tapped.selectedHandler?.invoke(!tapped.enabled)
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
