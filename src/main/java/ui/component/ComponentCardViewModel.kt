/*
 * Describes a card that nests a list of child component view models, with left and right margins,
 * an optional click listener and an alpha, with its type fixed to ComponentType.Card.
 */
package ui.component

import android.view.View

data class CardViewModel(
        override val id: String,
        val marginLeft: Int,
        val marginRight: Int,
        val onClickListener: ((view: View) -> Unit)?,
        val components: List<ComponentViewModel>,
        val scrollableComponentList: Boolean = true,
        val alpha: Float? = 1.0f
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.Card
}
