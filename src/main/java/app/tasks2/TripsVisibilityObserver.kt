/*
 * Single-result observer that shows the empty city-suggestions state only when the result is true;
 * a false result and any error change nothing.
 */
package app.tasks2

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class TripsVisibilityObserver(private val presenter: TimelinePresenter) : ResultCallback2<Boolean>() {

    override fun onSuccess(domainModel: Boolean) {
        if (domainModel) {
            presenter.view.showCitySuggestionsEmpty()
        }
    }

    override fun onError(e: Throwable) {
        // ignored
    }
}
