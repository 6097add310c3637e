/*
 * Declares the screen actions EventListPresenter drives: showing one event, showing a day-grouped
 * event map, and separate load and permission error states.
 */
package app.calendar.events

import app.calendar.CalendarEventPresentationModel
import app.calendar.CalendarHeaderPresentationModel
import app.presenter.BaseView

interface EventListView : BaseView<EventListPresenter> {

    fun showLoadError()

    fun showEvent(event: CalendarEventPresentationModel)

    fun showEvents(events: Map<CalendarHeaderPresentationModel, ArrayList<CalendarEventPresentationModel>>)

    fun showPermissionError()
}
