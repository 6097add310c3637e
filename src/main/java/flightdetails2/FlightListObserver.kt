/*
 * Receives results from the reviews load and maps each one through the presenter's mapper. It
 * shows them as related flights only when some exist, and failures are only logged.
 */
package flightdetails2

import app.review2.ReviewApplicationModel
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class FlightListObserver(
        val presenter: FlightDetailsPresenterImpl
): ResultCallback2<List<ReviewApplicationModel>>() {

    override fun onSuccess(result: List<ReviewApplicationModel>) {
        val reviews = result.map { presenter.tripMapper.map(it) }
        if (reviews.isNotEmpty()) presenter.view.showRelatedFlights(reviews)
    }

    override fun onError(exception: Throwable) {
        Logger2.error(exception)
    }

}
