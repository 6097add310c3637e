/*
 * Opens the timeline screen when the message dialog returns a result. FLAG_ACTIVITY_CLEAR_TOP
 * reuses a timeline activity already in the back stack and closes those above it; the secondary
 * button does nothing.
 */
package app.mapping4

import android.content.Intent
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.urbanairship.UAirship
import app.card.MessageDialog

class OpenTimelineListener(val presenter: AddTransportPresenter) : MessageDialog.MessageDialogListener {

    override fun onDialogResult(dialogFragment: MessageDialog, type: Int, data: Any?) {
        val pintent = Intent(UAirship.c(), TimelineActivity::class.java)
        pintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        presenter.activity.startActivity(pintent)
    }

    override fun onSecondaryButtonPressed(d: MessageDialog, ty: Int, data: Any?) {}
}
