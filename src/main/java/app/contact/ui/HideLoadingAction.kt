/*
 * Function object that calls showError(false) on the LorvaLor activity when invoked.
 */
package app.contact.ui

import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity

class HideLoadingAction(
    val activity: LorvaLorActivity
) : () -> Unit {
    override fun invoke() {
        activity.showError(false)
    }
}
