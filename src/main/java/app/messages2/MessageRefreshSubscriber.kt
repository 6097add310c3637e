package app.messages2

import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver

/**
 * End of the Application's periodic message refresh; the interval never completes, so this only
 * sees it end on an error, which is logged.
 */
class MessageRefreshSubscriber : DisposableCompletableObserver() {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        Logger2.debug("Periodic message refresh stopped: $e")
    }
}
