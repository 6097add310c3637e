/*
 * A click handler that empties a search field's edit text. If the view model is flagged as in
 * error, it first clears the flag and strips error spans from non-null text. It then calls the
 * optional textClearedListener after the text is already empty.
 */
package app.promotion.binding

import android.view.View
import app.ui.binding.EditTextFormBinding
import pagetransform.ViewUtils
import ui.component.SearchFieldViewModel

class ClearTextClickListener(private val state: SearchFieldViewModel, private val binding: EditTextFormBinding) : (View) -> Unit {

    override fun invoke(view: View) {
        if (state.isError) {
            state.isError = false
            val text = binding.editText.text
            if (text != null) {
                ViewUtils.clearErrorSpans(text)
            }
        }
        binding.editText.text?.clear()
        state.textClearedListener?.invoke()
    }
}
