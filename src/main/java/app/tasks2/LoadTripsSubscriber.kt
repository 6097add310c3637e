package app.tasks2

import app.logging.Logger2
import app.timeline3.TripPresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class LoadTripsSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<TripPresentationModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<TripPresentationModel>) {
        // updateTrips runs before refreshList, so the refresh happens after the update.
        updateTrips(presenter, t)
        presenter.refreshList()
    }
}
