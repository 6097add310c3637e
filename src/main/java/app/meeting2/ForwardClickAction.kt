/*
 * Click callback that ignores the clicked view and passes the bound calendar event to listener.
 */
package app.meeting2

import android.view.View
import app.calendar.CalendarEventPresentationModel

class ForwardClickAction(val listener: Function1<CalendarEventPresentationModel, Unit>, val item: CalendarEventPresentationModel) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.invoke(item)
    }
}
