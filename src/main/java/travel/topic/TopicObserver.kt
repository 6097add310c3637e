/*
 * Handles the title result for the topic presenter's view: success shows title and content and
 * hides loading; failure logs and shows an error.
 */
package travel.topic

import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver

internal class TopicObserver (private val presenter: TopicPresenterImpl) :
    DisposableSingleObserver<String>() {

    override fun onSuccess(title: String) {
        presenter.view.showTitle(title)
        presenter.view.showContent()
        presenter.view.hideLoading()
    }

    override fun onError(e: Throwable) {
        Logger2.debug("onError() called with: e = [$e]")
        presenter.view.showError()
    }
}
