/*
 * Maps related review application models through the presenter's itemMapper and hands the list to
 * the view. Errors are only logged.
 */
package app.tripitem

import app.logging.Logger2
import app.review2.ReviewApplicationModel

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class TripItemsObserver(private var presenter: DetailsPresenter) : ResultCallback2<List<ReviewApplicationModel>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<ReviewApplicationModel>) {
        presenter.view.showRelatedItems(t.map {
            presenter.itemMapper.map(it)
        })
    }
}
