/*
 * Toggles the map's mode on each click, calling the presenter's `onEditClicked` first, then
 * `onDoneClicked`, alternating from there.
 */
package address.dialog

import android.view.View

class ExpandMapClickListener(private val dialog: AddressDialog) : View.OnClickListener {
    var expanded = false

    override fun onClick(view: View?) {
        if (expanded) {
            dialog.addressPresenter.onDoneClicked()
        } else {
            dialog.addressPresenter.onEditClicked()
        }
        expanded = expanded.not()
    }
}
