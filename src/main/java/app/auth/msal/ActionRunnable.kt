/*
 * Dialog listener that runs the wrapped action when the user confirms.
 */
package app.auth.msal

import app.dialog.GenericDialogFragment

class ActionRunnable(val action: () -> Unit) : GenericDialogFragment.DialogListener() {
    override fun onConfirm() {
        action()
    }
}
