/*
 * Declares the actions an event list screen can ask of its presenter: load, filter, select and
 * dispose.
 */
package app.calendar.events

import app.calendar.CalendarEventPresentationModel
import app.presenter.BasePresenter

interface EventListPresenter : BasePresenter {

    fun selectEvent(event: CalendarEventPresentationModel)

    override fun dispose()
    fun filterEvents(query: String)
    fun initialize()
}
