/*
 * Shows error dialogs for an activity and reports each generic error dialog to analytics.
 * showError and showErrorMessage fill in the standard title and OK button and hand off to
 * showDialog. showDialog builds a GenericDialogFragment with one button and a negative icon, adds
 * it without checking saved state, then sends a UiEvent.ErrorDialog. showMissingContentDialog is
 * separate: it uses a plain AlertDialog whose Close button and cancel both lead to the same
 * lambda.
 */
package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.icons.IconFactory
import app.logging.Logger2
import app.okta.RetryOrSettingsClickListener
import app.tracking2.ResultListener
import app.ui.UiEvent
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher
import travel.ui.CancelListener
import javax.inject.Inject

class ErrorDialogHelper @Inject
constructor(private val analyticsGateway: ResultListener) {

    // Uses only fixed resource strings, so every caller gets the same title, message and OK
    // button.
    fun showError(activity: FragmentActivity, listener: GenericDialogFragment.DialogListener?) {
        val title = activity.getString(R.string.oops)
        val message = activity.getString(R.string.something_went_wrong_sorry_we_ran_into_a_problem)
        val dismissButton = activity.getString(R.string.OK)
        showDialog(activity, title, message, dismissButton, null, listener)
    }

    fun showDialog(activity: FragmentActivity, title: String?, message: String, dismissButton: String?, confirmButton: String?, listener: GenericDialogFragment.DialogListener?) {
        // Only dismissButton becomes a button, the first one, so pressing it calls onConfirm on
        // the listener and then closes the dialog.
        val dialog = GenericDialogFragment.create(title = title, message = message, buttonFirst = dismissButton, buttonSecond = null)
        dialog.listener = listener
        dialog.setIcon(IconFactory.createCircleIcon(activity, R.drawable.rm_icon_negative, IntentLauncher.getColor(activity, R.color.NegativeColor), R.color.white, IconFactory.IconSize.LARGE))

        // commitAllowingStateLoss lets the dialog be added even after the activity saved its
        // state. An IllegalStateException is only logged, so the caller does not crash and the
        // dialog is simply not shown.
        try {
            Logger2.broadcast.debug("GenericDialog showAllowingStateLoss")
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Logger2.broadcast.debug("GenericDialog showAllowingStateLoss: ${e.message}")
        }

        // The analytics event is sent after the try block, so it is recorded even when adding the
        // dialog failed.
        analyticsGateway.onItemSelected(UiEvent.ErrorDialog(activity.javaClass.name, message))
    }

    fun showMissingContentDialog(activity: Activity, listener: () -> Unit) {
        // A finishing activity gets no dialog and the listener is never called.
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity, R.style.BlackDialogTheme)
                .setTitle(R.string.MissingContent)
                .setMessage(R.string.ThisInformationIsNoLongerAvailable)
                .setPositiveButton(R.string.Close, RetryOrSettingsClickListener(listener, 1))
                .setOnCancelListener(CancelListener(listener, 1))
                .show()
    }

    fun showErrorMessage(activity: FragmentActivity, message: String, listener: GenericDialogFragment.DialogListener?) {
        // Same as showError but with a caller-supplied message, which is also the message sent to
        // analytics.
        showDialog(activity, activity.getString(R.string.oops), message, activity.getString(R.string.OK), null, listener)
    }

}
