package app.startup

import io.reactivex.observers.DisposableCompletableObserver

class PromotionsFetchObserver : DisposableCompletableObserver() {

    override fun onComplete() {
        mr.a_2.b.a("AppStart - Promotions data fetched")
    }

    /**
     * Failures end here: only the message is logged, and nothing is rethrown.
     */
    override fun onError(exception: Throwable) {
        mr.a_2.b.a("AppStart - Error fetching Promotions data: ${exception.message}")
    }
}
