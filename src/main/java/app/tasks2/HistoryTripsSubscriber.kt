/*
 * Handles the latest-trips load. Success logs nothing, stores the list as the presenter's upcoming
 * trip items and refreshes the list. Failure logs the error instead. Either way latestTrips is
 * then removed from pendingLoads, and scheduleRefresh gets true only once no loads remain pending.
 */
package app.tasks2

import app.logging.Logger2
import app.trip.model.TripItemModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class HistoryTripsSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<TripItemModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
        presenter.pendingLoads.remove(presenter.latestTrips)
        presenter.scheduleRefresh(presenter.pendingLoads.isEmpty())
    }

    override fun onSuccess(t: List<TripItemModel>) {
        presenter.upcomingTripItemsList = t
        presenter.refreshList()
        presenter.pendingLoads.remove(presenter.latestTrips)
        presenter.scheduleRefresh(presenter.pendingLoads.isEmpty())
    }
}
