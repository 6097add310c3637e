/*
 * Turns the user's trip hotels into distance suggestions for one discover place, keeping only
 * hotels within 200 km.
 */
package discover

import app.discover.DiscoverModel
import app.discover.LocationSuggestion
import app.logging.Logger2
import app.trip.model.TripItemHotelModel
import geo.distanceBetween
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class HotelDistanceObserver(
    private val presenter: DiscoverPresenter,
    private val hotel: DiscoverModel
) : ResultCallback2<Any?>() {
    override fun onSuccess(result: Any) {
        (result as List<TripItemHotelModel>)
            .map {
                // Each hotel's start coordinate is measured against the place's coordinate
                // converted by addFilter.toApplication.
                LocationSuggestion.HotelLocation(
                    it.name,
                    distanceBetween(
                        it.startCoordinate!!,
                        presenter.addFilter.toApplication(hotel.coordinate)
                    ).toInt()
                )
            }
            .filter { it.distanceInMeters < 200000 }
            .forEach {
                // One call per remaining hotel; none if all are too far.
                presenter.view.addDistanceEstimate(hotel.discoverPlaceSource, it)
            }
    }

    override fun onError(e: Throwable) {
        Logger2.debug(
            "getDistanceToHotel() - onError() called with: e = [$e]"
        )
    }
}
