/*
 * Writes each refresh outcome to the debug log; an entry with no error counts as success.
 */
package app.messages2

import app.logging.Logger2
import io.reactivex.observers.DisposableObserver

/**
 * Logs each message refresh outcome.
 */
class MessageRefreshLogObserver : DisposableObserver<MessageRefreshLog.Entry>() {

    override fun onNext(entry: MessageRefreshLog.Entry) {
        val error = entry.error
        if (error == null) {
            Logger2.debug("Messages refreshed at ${entry.time}")
        } else {
            Logger2.debug("Messages refresh failed at ${entry.time}: $error")
        }
    }

    override fun onError(e: Throwable) {
        // An error terminates the stream, so later outcomes no longer reach this observer.
        Logger2.debug("Message refresh log error: $e")
    }

    override fun onComplete() {
    }
}
