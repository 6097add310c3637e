/*
 * Shows a matched place's details and photos for a filter, accepting either an Optional or the
 * bare place as result.
 */
package discover

import app.logging.Logger2
import app.places.search.PlaceApplicationModel
import app.presentation.SearchFilter
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import java.util.Optional

class PlaceMatchObserver(
    private val presenter: DiscoverPresenter,
    private val place: SearchFilter
) : ResultCallback2<Any>() {
    override fun onSuccess(result: Any) {
        // Wrapping a bare result lets both shapes share the single Optional path below.
        val result = result as? Optional<*> ?: Optional.of(result) // the use case gives the place itself
        // An empty Optional means no match, and nothing is shown.
        if (result.isPresent) {
            val result = result.get() as PlaceApplicationModel
            presenter.view.showHotelPlace(
                presenter.categoryMapper.map(result),
                place
            )
            presenter.view.showPhotoUrls(result.photoUrls)
        }
    }

    /**
     * On failure only a log line is written; the selection is kept.
     */
    override fun onError(e: Throwable) {
        Logger2.debug("onError() called with: e = [$e]")
    }
}
