/*
 * Zero-argument callback that disposes the calendar fragment's presenter when invoked.
 */
package app.meeting2

import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment

class ClearSearchAction(val fragment: CalendarFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.presenter.dispose()
    }
}
