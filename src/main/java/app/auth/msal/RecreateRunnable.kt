/*
 * Dialog listener that recreates MsalActivity on confirm; it does the same as RecreateAction, but
 * as a dialog listener.
 */
package app.auth.msal

import app.dialog.GenericDialogFragment
import com.ixsatix.travel.mobileui.login.msal.MsalActivity

class RecreateRunnable(val activity: MsalActivity) : GenericDialogFragment.DialogListener() {
    override fun onConfirm() {
        activity.recreate()
    }
}
