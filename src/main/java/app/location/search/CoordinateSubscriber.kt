/*
 * Takes a resolved coordinate and starts the presenter's preferencesStore request for it, with
 * CoordinateLocationCallback handling the answer; if the coordinate cannot be obtained, the view's
 * error is shown.
 */
package app.location.search

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.transport.PrireTroLocationModel
import app.model4.Coordinate2

class CoordinateSubscriber(
        private val presenter: PrireTroLocationSearchPresenter,
        private val callback: (PrireTroLocationModel) -> Unit,
        private val fallbackName: String
) : ResultCallback2<Coordinate2?>()
{
    override fun onError(e: Throwable)
    {
        presenter.view.showError()
    }

    override fun onSuccess(coordinate: Coordinate2)
    {
        presenter.preferencesStore.execute(CoordinateLocationCallback(callback, presenter, coordinate, fallbackName), coordinate)
    }
}
