/*
 * Receives the user's current coordinate from a single-result Rx stream, measures the distance to
 * one discover place, estimates a walking time, and pushes both to the presenter's view.
 */
package discover

import app.discover.DiscoverModel
import app.discover.LocationSuggestion
import app.logging.Logger2
import app.model4.Coordinate2
import geo.distanceBetween
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class CurrentLocationDistanceObserver(
    private val presenter: DiscoverPresenter,
    private val hotel: DiscoverModel
) : ResultCallback2<Any?>() {
    override fun onSuccess(result: Any) {
        val result = result as Coordinate2
        // The place's coordinate goes through presenter.addFilter.toApplication before measuring,
        // and the result is truncated to whole metres.
        val distance =
            distanceBetween(
                result,
                presenter.addFilter.toApplication(hotel.coordinate)
            ).toInt()
        // minutes at 1.4 m/s, only estimated up to 25200 m
        val minutes = if (distance <= 25200) {
            (distance / 1.4 / 60).toInt()
        } else {
            // A null minutes value tells the view there is no walking estimate for this distance.
            null
        }
        presenter.view.showDistance(hotel, distance, minutes)
        // The same distance is also recorded as a current-location suggestion for the place's
        // source.
        presenter.view.addDistanceEstimate(
            hotel.discoverPlaceSource,
            LocationSuggestion.CurrentLocation(distance)
        )
    }

    /**
     * On failure only a log line is written, so the view gets no distance.
     */
    override fun onError(e: Throwable) {
        Logger2.debug(
            "getDistanceToCurrentLocation() - onError() called with: e = [$e]"
        )
    }
}
