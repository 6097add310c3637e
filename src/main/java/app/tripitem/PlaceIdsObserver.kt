/*
 * Receives photo URLs for a place. An error or an empty list shows the empty state; otherwise the
 * URLs are shown as suggestions and the content is revealed.
 */
package app.tripitem

import app.logging.Logger2

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class PlaceIdsObserver(private val presenter: DetailsPresenter) : ResultCallback2<List<String>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
        presenter.view.showEmptyState()
    }

    override fun onSuccess(t: List<String>) {
        if (t.isEmpty()) {
            presenter.view.showEmptyState()
        } else {
            presenter.view.showPlaceSuggestions(t)
            presenter.view.showContent()
        }

    }
}
