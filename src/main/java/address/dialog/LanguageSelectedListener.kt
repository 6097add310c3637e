/*
 * Turns a spinner pick into a language code for the presenter by reading the item at that position
 * from the list the adapter was filled with.
 */
package address.dialog

import android.view.View
import android.widget.AdapterView

class LanguageSelectedListener(
    private val languages: List<LanguageItem>,
    private val dialog: AddressDialog
) :
    AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = languages.get(position)
        dialog.addressPresenter.onLanguageChanged(item.languageCode)
    }
}
