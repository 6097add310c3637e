/*
 * Ends a single-flight save: success opens the timeline, and any error shows the cannot-add-flight
 * alert.
 */
package app.trip.lookup

import io.reactivex.observers.DisposableCompletableObserver

class FlightSaveSubscriber(val presenter: FlightSearchPresenter) : DisposableCompletableObserver() {
    override fun onComplete() {
        presenter.view.navigateToTimeline()
    }

    override fun onError(throwable: Throwable) {
        presenter.view.showCantAddFlightAlert()
    }
}
