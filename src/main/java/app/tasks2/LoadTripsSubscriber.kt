/*
 * Single-result observer for PriteTro lists: success passes the list to the presenter's
 * groupPromotions and then refreshes its list; failures are only logged.
 */
package app.tasks2

import app.logging.Logger2
import pritetro.PriteTro
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class LoadTripsSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<List<PriteTro>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<PriteTro>) {
        presenter.groupPromotions(t)
        presenter.refreshList()
    }
}
