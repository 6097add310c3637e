/*
 * Completion callback for the message update started by the list presenter. Success does nothing,
 * and errors are only logged.
 */
package app.messages

import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback

class UpdateMessagesObserver : CompletableCallback() {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        Logger2.debug("updateMessages $e")
    }
}
