/*
 * Zero-argument callback that forwards to the held activity's handleAction.
 */
package app.meeting2

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingActivity

class AddMeetingActivityAction(val activity: AddMeetingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.handleAction()
    }
}
