/*
 * On a click, hides the keyboard through the fragment's root view, and does nothing once that view
 * is gone.
 */
package searchcurrency

import android.view.View
import pagetransform.hideKeyboard

internal class HideKeyboardAction(val fragment: SearchCurrencyFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.view?.hideKeyboard()
    }
}
