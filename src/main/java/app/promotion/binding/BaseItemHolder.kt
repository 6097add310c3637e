/*
 * Common base for the row holders: wraps a binding's root view and adds an empty clear hook that
 * subclasses may override.
 */
package app.promotion.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.cards.ComponentBindable
import ui.component.ComponentViewModel

abstract class BaseItemHolder<T : ComponentViewModel>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root), ComponentBindable<T> {
    open fun clear() {}
}
