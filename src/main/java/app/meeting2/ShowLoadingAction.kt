package app.meeting2

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment

/**
 * Callback form of presenter.showLoading; it keeps a reference to the fragment.
 */
class ShowLoadingAction(val fragment: AddMeetingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.presenter.showLoading()
    }
}
