/*
 * Wraps a calendar event presentation model with an enabled flag and an optional click listener
 * that receives the clicked View, with its type fixed to ComponentType.CalendarEvent.
 */
package ui.component

import android.view.View
import app.calendar.CalendarEventPresentationModel

data class CalendarEventViewModel(
        override val id: String,
        val meetingModel: CalendarEventPresentationModel,
        var enabled: Boolean,
        val onEventClickListener: ((view: View) -> Unit)?
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.CalendarEvent
}
