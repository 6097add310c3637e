/*
 * Receives place details for one place-id lookup started by BookingPresenter.resolveLocation. It
 * maps the point's coordinate and the optional address through the presenter's mappers and passes
 * them to resolve. On error resolve is never called, and the presenter's view is refreshed
 * instead.
 */
package booking.presenter

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.places.search.PlaceApplicationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class ResolveLocationObserver(val resolve: (CoordinatePresentationModel, AddressPresentationModel?) -> Unit, val presenter: BookingPresenter) : ResultCallback2<PlaceApplicationModel>() {
    override fun onError(e: Throwable) {
        presenter.view.refresh()
    }

    override fun onSuccess(place: PlaceApplicationModel) {
        val presenter = presenter
        val coordinate = place.point.coordinate
        val location = presenter.locationMapper.map(coordinate)

        val address = place.address
        resolve.invoke(location, presenter.addressMapper.toPresentationOrNull(address))
    }
}
