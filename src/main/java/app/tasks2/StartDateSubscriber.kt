/*
 * Single-result observer that logs failures through Logger2 and, on success, passes the pair's
 * second element, a nullable date, to the view's showStartDate.
 */
package app.tasks2

import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import org.joda.time.DateTime

class StartDateSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<Pair<*, DateTime?>?>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: Pair<*, DateTime?>) {
        presenter.view.showStartDate(t.second)
    }
}
