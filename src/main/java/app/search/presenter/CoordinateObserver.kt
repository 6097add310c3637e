package app.search.presenter

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.places.search.PlaceApplicationModel
import io.reactivex.observers.DisposableSingleObserver

/**
 * A [CoordinateObserver] maps the coordinate result to a [CoordinatePresentationModel] and optional [AddressPresentationModel]
 *
 * @param onResolved The callback to invoke when the coordinate has been resolved.
 * @param presenter The presenter handling the screen.
 */
internal class CoordinateObserver(
    private val onResolved: (CoordinatePresentationModel, AddressPresentationModel?) -> Unit,
    private val presenter: HotelSearchPresenterImpl
) : DisposableSingleObserver<PlaceApplicationModel>() {

    /**
     * Map the coordinate result to a [CoordinatePresentationModel] and optional [AddressPresentationModel].
     *
     * @param result The result to map.
     */
    override fun onSuccess(result: PlaceApplicationModel) {
        // Reads the presenter's geoCoder and locationCache, so those constructor properties cannot
        // be private. The address passed on may be null.
        this.onResolved(presenter.geoCoder.toPresentation(result.point.coordinate), with(presenter.locationCache) { result.address.toPresentationOrNull() })
    }

    override fun onError(e: Throwable) {
        // A failed place lookup closes the whole screen rather than leaving the booking without a
        // coordinate.
        presenter.view.closeScreen()
    }
}
