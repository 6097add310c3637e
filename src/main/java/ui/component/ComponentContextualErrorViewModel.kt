/*
 * Describes an inline error message with an icon, text, text style and content colour resource;
 * alignment and padding have defaults, and the type is fixed to ComponentType.ContextualError.
 */
package ui.component

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import padding.Padding

data class ContextualErrorViewModel(
        override val id: String,
        @DrawableRes val icon: Int,
        val text: CharSequence,
        @StyleRes val textStyle: Int,
        @ColorRes val contentColor: Int,
        val alignment: Int = 3,
        val padding: Padding = Padding()
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.ContextualError
}
