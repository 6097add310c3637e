/*
 * Re-filters the assistance center adapter on every text change by passing the whole current text
 * to its filter, which applies the result asynchronously. The other watcher callbacks do nothing.
 */
package app.isos.assistance

import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher (private val adapter: AssistanceCenterAdapter) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.filter.filter(charSequence)
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
