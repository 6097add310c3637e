/*
 * Handles the past-trips load. Success stores the list as the presenter's full history items and
 * refreshes the list; failure only logs the error. Either way pastTrips is then removed from
 * pendingLoads, and scheduleRefresh gets true only once no loads remain pending.
 */
package app.tasks2

import app.logging.Logger2
import app.trip.model.TripItemModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class PendingTripsSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<TripItemModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
        presenter.pendingLoads.remove(presenter.pastTrips)
        presenter.scheduleRefresh(presenter.pendingLoads.isEmpty())
    }

    override fun onSuccess(t: List<TripItemModel>) {
        presenter.fullHistoryItems = t
        presenter.refreshList()
        presenter.pendingLoads.remove(presenter.pastTrips)
        presenter.scheduleRefresh(presenter.pendingLoads.isEmpty())
    }
}
