/*
 * Bridges a one-shot place lookup to the location search: a failure asks the presenter's view to
 * retry, and a success converts the coordinate and address and hands both to the callback.
 */
package app.itinerary

import app.places.search.PlaceApplicationModel
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import io.reactivex.observers.DisposableSingleObserver

class ResultObserver constructor(val callback: (CoordinatePresentationModel, AddressPresentationModel?) -> Unit, val presenter: LocationSearchPresenter) : DisposableSingleObserver<PlaceApplicationModel>() {

    override fun onError(e: Throwable) {
        this.presenter.view.onRetry()
    }

    override fun onSuccess(t: PlaceApplicationModel) {
        this.callback(this.presenter.recentSearches.map(t.point.coordinate), this.presenter.favourites.toPresentationOrNull(t.address))
    }
}
