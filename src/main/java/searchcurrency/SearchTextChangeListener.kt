/*
 * Passes the search field's text to the presenter's filter on every change, reaching the presenter
 * through the fragment's injected property.
 */
package searchcurrency

import android.text.Editable

internal class SearchTextChangeListener(val fragment: SearchCurrencyFragment) : (Editable?) -> Unit {
    override fun invoke(it: Editable?) {
        fragment.presenter.filter(it.toString())
    }
}
