/*
 * Forwards a view click to the model's onClickListener, read at click time, and does nothing when
 * it is null.
 */
package app.promotion.binding

import android.view.View
import ui.component.IconTextButtonViewModel

class ItemClickListener(private val item: IconTextButtonViewModel) : (View) -> Unit {

    override fun invoke(view: View) {
        item.onClickListener?.invoke(view)
    }
}
