/*
 * Replaces the presenter's pinned places with the mapped trip items, then runs an optional
 * callback.
 */
package discover

import app.logging.Logger2
import app.trip.model.TripItemModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class ExperiencesObserver(
    private val presenter: DiscoverPresenter,
    private val callback: (() -> Unit)?
) : ResultCallback2<Any?>() {
    override fun onSuccess(result: Any) {
        // Clearing first makes this a replacement rather than an append.
        presenter.pinnedPlaces.clear()
        presenter.pinnedPlaces.addAll(
            (result as List<TripItemModel>).map {
                // Each trip item maps to a list, so one item can add zero or several pinned
                // places.
                presenter.itemMapper.map(it)
            }.flatten()
        )
        callback?.invoke()
    }

    /**
     * On error the old pinned list stays and the callback is skipped.
     */
    override fun onError(e: Throwable) {
        Logger2.debug("DiscoverPresenter - onError() called with: e = [$e]")
    }
}
