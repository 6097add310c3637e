/*
 * Completable observer that tells the presenter view its trips were refreshed on completion and
 * silently drops any error.
 */
package app.tasks2

import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback

class RefreshCompletableObserver(private val presenter: TimelinePresenter) : CompletableCallback() {
    override fun onComplete() {
        presenter.view.onTripsRefreshed()
    }

    override fun onError(e: Throwable) {
        // ignored
    }
}
