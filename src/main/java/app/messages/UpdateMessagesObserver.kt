package app.messages

import app.logging.Logger2
import callback.CompletableCallback

/**
 * Completion does nothing here; errors are only logged.
 */
class UpdateMessagesObserver : CompletableCallback() {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        Logger2.debug("updateMessages $e")
    }
}
