/*
 * Passes a fetched list of photo URLs to the view, only logging on failure.
 */
package discover

import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class PhotoUrlsObserver(private val presenter: DiscoverPresenter) : ResultCallback2<Any>() {
    override fun onSuccess(result: Any) {
        presenter.view.showPhotoUrls(result as List<String>)
    }

    override fun onError(e: Throwable) {
        Logger2.debug("retrievePhotoUrls - onError() called with: e = [$e]")
    }
}
