/*
 * Completable observer whose completion and error handlers both do nothing, so failures are
 * neither logged nor reported.
 */
package app.tasks2

import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback

class IgnoredCompletableObserver : CompletableCallback() {
    override fun onComplete() {
        // ignored event
    }

    override fun onError(e: Throwable) {
        // ignored event
    }
}
