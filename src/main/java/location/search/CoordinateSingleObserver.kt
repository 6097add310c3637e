package location.search

import app.places.search.PlaceApplicationModel
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

/**
 * Observer that passes the coordinate and address of the loaded place details to the callback.
 * Shows an error when loading the place details fails.
 */
class CoordinateSingleObserver(
    private val callback: (
        CoordinatePresentationModel,
        AddressPresentationModel?
    ) -> Unit,
    private val presenter: LocationSearchPresenterImpl
) : ResultCallback2<PlaceApplicationModel>() {
    /**
     * When place details fail to load, an error is shown and the callback is never called.
     */
    override fun onError(error: Throwable) {
        presenter.view.showError()
    }

    override fun onSuccess(result: PlaceApplicationModel) {
        // The coordinate is always passed; the address may map to null.
        callback(
            presenter.coordinateMapper.map(result.point.coordinate),
            with(presenter.addressMapper) { result.address.toPresentationOrNull() }
        )
    }
}
