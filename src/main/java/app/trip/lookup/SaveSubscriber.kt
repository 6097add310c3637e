/*
 * Ends a multi-flight save: success opens the timeline, and any error returns the presenter to
 * Normal with the cannot-add-flight error.
 */
package app.trip.lookup

import app.flight4.ContactException.ContactLoadException
import io.reactivex.observers.DisposableCompletableObserver

class SaveSubscriber(val presenter: TripSelectionPresenter) : DisposableCompletableObserver() {
    override fun onComplete() {
        presenter.view.navigateToTimeline()
    }

    override fun onError(throwable: Throwable) {
        presenter.finishWithResult(ContactLoadException)
    }
}
