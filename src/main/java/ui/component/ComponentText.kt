package ui.component

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import padding.Padding

/**
 * A line of text. Style and colors are resource ids; a null backgroundColor draws transparent.
 */
data class ComponentText(
        override val id: String,
        val text: CharSequence,
        @StyleRes val textStyle: Int,
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int? = null,
        val alignment: Int = Gravity.START,
        val padding: Padding = Padding()
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.Text
}
