/*
 * Function object that finishes the given LorvaLor activity when invoked.
 */
package app.contact.ui

import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity

class FinishActivityAction(
    val activity: LorvaLorActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
