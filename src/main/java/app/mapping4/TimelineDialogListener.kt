/*
 * When the dialog's main button is pressed, returns to the timeline screen through the presenter's
 * activity. The secondary button does nothing.
 */
package app.mapping4

import android.content.Intent
import app.card.MessageDialog
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.urbanairship.UAirship

class TimelineDialogListener(private val presenter: AddTransportPresenter)
    : MessageDialog.MessageDialogListener {

    override fun onDialogResult(dialog: MessageDialog, which: Int, data: Any?) {
        val intent = Intent(UAirship.c(),
            TimelineActivity::class.java)
        // If a timeline activity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        presenter.activity.startActivity(intent)
    }

    override fun onSecondaryButtonPressed(dialog: MessageDialog, which: Int, data: Any?) {
    }

}
