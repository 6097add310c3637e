/*
 * Binds an icon-and-text button component into a guidelines form row. It casts the generic
 * component to IconTextButtonViewModel, loads and tints the left icon, and loads the optional
 * right icon. It then sets the hint, text and click-area visibility from the model.
 */
package app.promotion.binding

import ui.component.ComponentViewModel
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.GuidelinesFormBinding
import pagetransform.IntentLauncher
import pagetransform.ViewUtils
import ui.component.IconTextButtonViewModel

class ItemBinder(private val binding: GuidelinesFormBinding, private val context: Context) : BaseItemHolder<ComponentViewModel>(binding) {

    override fun bind(item: ComponentViewModel) {
        // Any component that is not an IconTextButtonViewModel throws ClassCastException here.
        val model = item as IconTextButtonViewModel
        val drawable: Drawable?= IntentLauncher.getDrawable(context, model.leftIcon)
        drawable?.setTintList(ColorStateList.valueOf(model.iconColor))
        val rightIcon = model.rightIcon
        // A null right icon yields a null drawable, which clears the second image.
        val drawable1: Drawable? = if (rightIcon == null) null else IntentLauncher.getDrawable(context, rightIcon)

        binding.firstImage.setImageDrawable(drawable)
        binding.hintTextView.text = model.hintText
        // Exactly one of hint and text is shown; for example, text "" or null shows the hint and
        // hides the text view.
        binding.hintTextView.visibility = if (model.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.textView.text = model.text
        binding.textView.visibility = if (!model.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.secondImage.setImageDrawable(drawable1)
        // The click area is hidden when the model has no listener; ItemClickListener reads
        // onClickListener at click time, not at bind time.
        binding.clickView.visibility = if (model.onClickListener == null) View.GONE else View.VISIBLE
        ViewUtils.setOnClick(binding.clickView, ItemClickListener(model))
    }
}
