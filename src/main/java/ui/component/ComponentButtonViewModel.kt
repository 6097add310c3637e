/*
 * Describes a button component: label, text colour, kind, size, a mutable enabled flag and an
 * optional action that takes a FrameTextBinding, with its type fixed to ComponentType.Button.
 */
package ui.component

import androidx.annotation.ColorInt
import app.ui.binding.FrameTextBinding

data class ButtonViewModel(
        override val id: String,
        val text: String,
        @ColorInt val textColor: Int,
        val kind: ButtonKind,
        val size: ButtonSize,
        var enabled: Boolean = true,
        val action: ((FrameTextBinding) -> Unit)?
) : ComponentViewModel {

    /**
     * The default kind carries no colour, while Solid carries its own colour int.
     */
    sealed class ButtonKind {
        object ButtonKindDefault : ButtonKind()
        data class Solid(@ColorInt val color: Int) : ButtonKind()
    }

    enum class ButtonSize { Medium, Large }

    override val type: ComponentType
        get() = ComponentType.Button
}
