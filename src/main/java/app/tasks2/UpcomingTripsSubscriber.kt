/*
 * Single-result observer that stores loaded trip items as the presenter's full history items and
 * refreshes the list; failures are only logged, leaving the stored items unchanged.
 */
package app.tasks2

import app.logging.Logger2
import app.trip.model.TripItemModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class UpcomingTripsSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<TripItemModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<TripItemModel>) {
        presenter.fullHistoryItems = t
        presenter.refreshList()
    }
}
