/*
 * Describes a checkbox row with header and subheader text, each having its own style and colour
 * resource, plus a checkbox colour, an optional background, an alignment, padding and an optional
 * listener that receives the checked state.
 */
package ui.component

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ixsatix.mcdonalds.travel.R
import padding.Padding

/**
 * Only id, isChecked, headerText, subHeaderText and onClickListener lack defaults; isChecked and
 * enabled are vars, so changing them changes this data class's equality and hash code.
 */
data class CheckboxViewModel(

        override val id: String,

        var isChecked: Boolean,

        @ColorRes val checkboxColor: Int = R.color.LabelColor,

        val headerText: CharSequence?,
        @StyleRes val headerTextStyle: Int = R.style.DSFontH4,
        @ColorRes val headerTextColor: Int = R.color.MainText,

        val subHeaderText: CharSequence?,
        @StyleRes val subHeaderTextStyle: Int = R.style.DSFontL2,
        @ColorRes val subHeaderTextColor: Int = R.color.MainText,

        @ColorRes val backgroundColor: Int? = null,

        val textAlignment: Int = 3,

        val padding: Padding = Padding(24, 16, 24, 16),

        var enabled: Boolean = true,

        val onClickListener: ((isChecked: Boolean) -> Unit)?

) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.Checkbox
}
