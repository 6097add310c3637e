/*
 * Closes the currency search screen by hiding the keyboard, then popping the activity's fragment
 * back stack.
 */
package searchcurrency

import util.ViewUtils

internal class CloseFragmentAction(val fragment: SearchCurrencyFragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.hideKeyboard(fragment)
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
