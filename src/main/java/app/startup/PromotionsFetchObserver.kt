/*
 * Logs the outcome of the latest-promotion fetch run at app startup, writing the error message on
 * failure and taking no other action.
 */
package app.startup

import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver

class PromotionsFetchObserver : DisposableCompletableObserver() {

    override fun onComplete() {
        Logger2.tree.verbose("AppStart - Promotions data fetched")
    }

    override fun onError(exception: Throwable) {
        Logger2.tree.verbose("AppStart - Error fetching Promotions data: ${exception.message}")
    }
}
