/*
 * Single-result observer that stores loaded trip items as the presenter's upcoming list and
 * refreshes the list; failures are only logged and leave the stored items unchanged.
 */
package app.tasks2

import app.logging.Logger2
import app.trip.model.TripItemModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class TripsListSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<TripItemModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<TripItemModel>) {
        presenter.upcomingTripItemsList = t
        presenter.refreshList()
    }
}
