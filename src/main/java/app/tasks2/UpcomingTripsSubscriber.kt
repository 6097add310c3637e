package app.tasks2

import app.logging.Logger2
import app.timeline3.TripPresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class UpcomingTripsSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<TripPresentationModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<TripPresentationModel>) {
        // Replaced before refreshing. On error the previous selection is kept and the failure is
        // only logged.
        presenter.selectedTrips = t
        presenter.refreshList()
    }
}
