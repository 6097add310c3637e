/*
 * Maps fetched place details for a filter and shows them, clearing the presenter's selected place
 * if the fetch fails.
 */
package discover

import app.logging.Logger2
import app.places.search.PlaceApplicationModel
import app.presentation.SearchFilter
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class PlaceDetailsObserver(
    private val presenter: DiscoverPresenter,
    private val place: SearchFilter
) : ResultCallback2<Any>() {
    override fun onSuccess(result: Any) {
        val presentationModel = presenter.categoryMapper.map(result as PlaceApplicationModel)
        presenter.view.showHotelPlace(presentationModel, place)
    }

    override fun onError(e: Throwable) {
        Logger2.debug("getPlaceDetails - onError() called with: e = [$e]")
        // Clearing avoids a selected place left without details.
        presenter.clearSelectedPlace()
    }
}
