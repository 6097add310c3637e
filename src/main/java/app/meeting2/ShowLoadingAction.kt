package app.meeting2

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment

/**
 * Back button callback: the presenter's dispose closes the screen; it keeps a reference to the fragment.
 */
class ShowLoadingAction(val fragment: AddMeetingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.addMeetingPresenter.dispose()
    }
}
