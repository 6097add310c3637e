package travel.topic

import app.logging.Logger2
import wp.ResultCallback2

internal class TopicObserver (private val presenter: TopicPresenterImpl) :
    ResultCallback2<String>() {

    override fun onSuccess(title: String) {
        presenter.view.showTitle(title)
        presenter.view.showContent()
        presenter.view.hideLoading()
    }

    /**
     * On failure only the error state is shown, and the error is logged at debug level.
     */
    override fun onError(e: Throwable) {
        Logger2.debug("onError() called with: e = [$e]")
        presenter.view.showError()
    }
}
