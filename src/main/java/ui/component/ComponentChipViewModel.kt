/*
 * Describes a chip with a drawable icon, text, a colour int, an enabled flag and an optional
 * handler that receives a Boolean, with its type fixed to ComponentType.Chip.
 */
package ui.component

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ChipViewModel(
        override val id: String,
        @DrawableRes val icon: Int,
        val text: String,
        @ColorInt val color: Int,
        var enabled: Boolean,
        val selectedHandler: ((Boolean) -> Unit)?
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.Chip
}
