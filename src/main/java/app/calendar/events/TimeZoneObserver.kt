/*
 * Applies a resolved time zone to the presenter's model: it casts the result to DateTimeZone,
 * stores it, converts the start and end dates into it, and shows the model again. On failure the
 * model is shown again unchanged.
 */
package app.calendar.events

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import org.joda.time.DateTimeZone

class TimeZoneObserver(
    private val presenter: LocationPresenterImpl,
) : ResultCallback2<Any>() {

    override fun onError(e: Throwable) {
        presenter.view.showModel(presenter.model)
    }

    override fun onSuccess(timeZone: Any) {
        timeZone as DateTimeZone
        presenter.model.timeZone = timeZone
        presenter.model.startDate = presenter.model.startDate.toDateTime(timeZone)
        presenter.model.endDate = presenter.model.endDate.toDateTime(presenter.model.timeZone)
        presenter.view.showModel(presenter.model)

    }
}
