package discover

import app.logging.Logger2
import observer.ResultCallback2

class PhotoUrlsObserver(private val presenter: DiscoverPresenter) : ResultCallback2() {
    /**
     * On failure this only logs and does not call the view.
     */
    override fun onSuccess(result: Any) {
        presenter.view.showPhotoUrls(result as List<String>)
    }

    override fun onError(e: Throwable) {
        Logger2.debug("retrievePhotoUrls - onError() called with: e = [$e]")
    }
}
