/*
 * Single-result observer that logs any failure through Logger2 and, on success, hands the pair's
 * second element, a nullable date, to the presenter view's showStartDate.
 */
package app.tasks2

import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import org.joda.time.DateTime

class EndDateSubscriber(private val presenter: TimelinePresenter) : ResultCallback2<Pair<*, DateTime?>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: Pair<*, DateTime?>) {
        presenter.view.showStartDate(t.second)
    }
}
