/*
 * Formats a distance in meters as text for the place-details view, using the presenter's
 * isImperial flag to choose miles or metric units. Errors are only logged.
 */
package place.details

import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver

class DistanceSubscriber(val presenter: PlaceDetailsPresenterImpl) : DisposableSingleObserver<Double>() {

    override fun onSuccess(distance: Double) {
        val distanceInMeters = distance.toDouble()
        // Miles divide by 1.609344 and 1000, so 1609.344 gives 1.0mi. Metric shows whole meters
        // below 1000, so 850.7 gives 850m. Otherwise it shows kilometers to one decimal, so 2345
        // gives 2.3km. format uses the default locale.
        val distanceText = when (presenter.isImperial) {
            true -> "%.1fmi".format(distance.toFloat() / 1.609344 / 1000)
            else -> when {
                distanceInMeters < 1000 -> "${distanceInMeters.toInt()}m"
                else -> "%.1fkm".format(distanceInMeters / 1000)
            }
        }

        presenter.view.showDistance(distanceText)
    }

    override fun onError(e: Throwable) {
        Logger2.error(e)
    }
}
