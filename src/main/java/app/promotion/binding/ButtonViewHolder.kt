/*
 * Binds a ButtonViewModel into a FrameTextBinding row. The model's size picks both the row height
 * and the label's text style, and its kind picks the background drawable. Its text, color and
 * enabled flag are copied onto the views. bind casts its argument, so only a ButtonViewModel may
 * reach this holder; any other model throws a ClassCastException.
 */
package app.promotion.binding

import ui.component.ComponentViewModel
import android.content.Context
import app.ui.binding.FrameTextBinding
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher
import pagetransform.ViewUtils
import ui.component.ButtonViewModel
import ui.component.ButtonViewModel.ButtonKind
import ui.component.ButtonViewModel.ButtonSize

class ButtonViewHolder(
    val binding: FrameTextBinding,
    val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    override fun bind(any: ComponentViewModel) {
        val viewModel = any as ButtonViewModel

        // Size
        val buttonHeight = when (viewModel.size) {
            ButtonSize.Medium -> 42
            ButtonSize.Large -> 50
        }
        // Medium gives 42 and Large 50. The number goes through ViewUtils.dpToPx with this context
        // before it becomes the root's height.
        binding.root.layoutParams.height = ViewUtils.dpToPx(buttonHeight, context)
        val textstyle = when (viewModel.size) {
            ButtonSize.Medium -> R.style.DSFontB2
            ButtonSize.Large -> R.style.DSFontB1
        }
        binding.label.setTextAppearance(textstyle)

        // Text
        binding.label.text = viewModel.text
        binding.label.setTextColor(viewModel.textColor)
        // The view follows the model, so a button its action disabled takes taps again once its
        // screen rebinds it enabled.
        binding.root.isEnabled = viewModel.enabled

        // Kind
        when (viewModel.kind) {
            is ButtonKind.Solid -> {
                binding.root.background = IntentLauncher.getTintedDrawable(
                    context,
                    R.drawable.component_rounded_button_solid,
                    (viewModel.kind as ButtonKind.Solid).color
                )
            }
            ButtonKind.ButtonKindDefault -> {
                binding.root.background = IntentLauncher.getDrawable(context, R.drawable.component_rounded_button_outlined)
            }
        }

        ViewUtils.setOnClickListener(binding.root) {
            // The flag is read on the captured model when the tap happens, not when the row is
            // bound. The action receives the whole binding.
            if (viewModel.enabled) {
                viewModel.action?.invoke(binding)
            }
        }
    }
}
