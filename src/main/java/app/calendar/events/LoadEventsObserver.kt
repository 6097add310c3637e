/*
 * Receives the loader's result for EventListPresenterImpl. On success it casts the value to a
 * CalendarEvent list, maps each item through the presenter's mapper and passes the list to
 * onLoaded. A CalendarAccessException shows a permission error, and any other failure shows a load
 * error.
 */
package app.calendar.events

import app.calendar.CalendarEventPresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.di.CalendarEvent
import com.ixsatix.travel.enterprise.repository.calendar.CalendarAccessException

class LoadEventsObserver(
    private val onLoaded: (List<CalendarEventPresentationModel>) -> Unit,
    private val presenter: EventListPresenterImpl,
) : ResultCallback2<Any>() {

    override fun onError(e: Throwable) {
        if (e is CalendarAccessException) {
            presenter.view.showPermissionError()
        } else {
            presenter.view.showLoadError()
        }
    }

    override fun onSuccess(o: Any) {
        o as List<CalendarEvent>
        val events = o.map { presenter.mapper.map(it) }
        onLoaded.invoke(events)
    }
}
