package searchcurrency

import keyboard.hideKeyboard

internal class CloseFragmentAction(val fragment: SearchCurrencyFragment) : () -> Unit {
    override fun invoke() {
        // The keyboard is hidden first, while the fragment is still attached.
        fragment.hideKeyboard()
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
