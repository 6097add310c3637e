/*
 * Draws a checkable row from a CheckboxViewModel and keeps the model and the checkbox in step when
 * the row is tapped. bind sets padding, background, checkbox tint and both text lines, then
 * installs the click handler that flips the model's state.
 */
package app.promotion.binding

import android.content.Context
import android.content.res.ColorStateList
import app.ui.binding.CheckableRowBinding
import com.ixsatix.mcdonalds.travel.R
import pagetransform.dipToPx
import pagetransform.setSafeClickListener as setOnClick
import ui.component.CheckboxViewModel

class CheckboxItemHolder(val binding: CheckableRowBinding, val context: Context) :
    BaseItemHolder<CheckboxViewModel>(binding) {

    override fun bind(item: CheckboxViewModel) {
        binding.root.setPadding(
            item.padding.left.dipToPx(context),
            item.padding.top.dipToPx(context),
            item.padding.right.dipToPx(context),
            item.padding.bottom.dipToPx(context)
        )

        // A null backgroundColor falls back to the platform's transparent color, so a reused row
        // does not keep a fill from an earlier bind.
        binding.root.setBackgroundColor(context.getColor(item.backgroundColor ?: android.R.color.transparent))

        binding.checkBox.isChecked = item.isChecked

        // The first state set matches any unchecked state and takes the Action color; the checked
        // state takes the item's checkboxColor.
        binding.checkBox.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                context.getColor(R.color.Action), context.getColor(item.checkboxColor)
            )
        )

        with(binding.titleText) {
            text = item.headerText
            setTextAppearance(item.headerTextStyle)
            setTextColor(context.getColor(item.headerTextColor))
            gravity = item.textAlignment
        }

        with(binding.subtitleText) {
            text = item.subHeaderText
            setTextAppearance(item.subHeaderTextStyle)
            setTextColor(context.getColor(item.subHeaderTextColor))
            gravity = item.textAlignment
        }

        // Taps on clickView are ignored while the item is disabled. Otherwise the model flips
        // first, the checkbox mirrors it, and the listener gets the new value: a false state
        // becomes true, and true is passed on.
        binding.clickView.setOnClick {
            if (item.enabled) {
                item.isChecked = !item.isChecked
                binding.checkBox.isChecked = item.isChecked
                item.onClickListener?.invoke(item.isChecked)
            }
        }
    }
}
