/*
 * Completable observer that ignores completion and only logs errors through Logger2; it is visible
 * only inside its module.
 */
package app.tasks2

import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback

internal class ErrorLoggingCompletable : CompletableCallback() {
    override fun onComplete() {
        // ignored event
    }

    override fun onError(e: Throwable) {
        Logger2.error(e)
    }
}
