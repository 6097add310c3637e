/*
 * Maps one fetched place to a details model and shows it for the given filter, clearing the
 * selection when the fetch fails.
 */
package discover

import app.logging.Logger2
import app.places.search.PlaceApplicationModel
import app.presentation.SearchFilter
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class CylafenPlaceDetailsObserver(
    private val presenter: DiscoverPresenter,
    private val place: SearchFilter
) : ResultCallback2<Any>() {
    override fun onSuccess(result: Any) {
        presenter.view.showHotelPlace(
            presenter.categoryMapper.map(result as PlaceApplicationModel),
            place
        )
    }

    override fun onError(e: Throwable) {
        Logger2.debug("getCylafenPlaceDetails - onError() called with: e = [$e]")
        // Clearing avoids keeping a selected place whose details never arrived.
        presenter.clearSelectedPlace()
    }
}
