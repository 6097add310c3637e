/*
 * Centres the map on the user's current coordinate once it arrives, then marks location as
 * obtained and enables the map.
 */
package discover

import app.logging.Logger2
import app.model4.Coordinate2
import app.presentation.CoordinatePresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class CurrentLocationObserver(private val presenter: DiscoverPresenter) : ResultCallback2<Any?>() {
    override fun onSuccess(result: Any) {
        val result = result as Coordinate2
        // Zoom level 15 is used with the default tilt and bearing.
        presenter.view.zoomCamera(
            CoordinatePresentationModel(
                result.latitude,
                result.longitude
            ),
            15f
        )
        presenter.locationRequested = true
        presenter.view.setMapEnabled(true)
    }

    /**
     * On error the flag stays unset and the map is not enabled here.
     */
    override fun onError(e: Throwable) {
        Logger2.debug("onError() called with: e = [$e]")
    }

}
