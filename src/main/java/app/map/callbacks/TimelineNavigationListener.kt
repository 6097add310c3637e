/*
 * Handles the buttons of the success dialog. The primary result closes the route card and brings
 * TimelineActivity to the front without a transition animation, while the secondary button only
 * publishes Status2.Done.
 */
package app.map.callbacks

import android.content.Intent
import app.card.MessageDialog
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.travel.mobileui.timeline.TimelineActivity

class TimelineNavigationListener(private val fragment: RouteCardFragment) : MessageDialog.MessageDialogListener {

    override fun onDialogResult(dialog: MessageDialog?, which: Int, data: Any?) {
        fragment.dismiss()
        val intent = Intent(fragment.activity, TimelineActivity::class.java)
        // CLEAR_TOP removes activities above an existing TimelineActivity instead of stacking a
        // new one on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        fragment.activity!!.startActivity(intent)
        fragment.activity!!.overridePendingTransition(0, 0)
    }

    override fun onSecondaryButtonPressed(dialog: MessageDialog?, which: Int, data: Any?) {
        MessageBus.publish(MessageEvent.Status2.Done)
    }
}
