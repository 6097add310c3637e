/*
 * Text-change callback that lowercases the new text and asks the presenter to filter events by it.
 */
package app.meeting2

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment

class SearchTextChangedAction(val fragment: CalendarFragment) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        fragment.presenter.filterEvents(editable.toString().lowercase())
    }
}
