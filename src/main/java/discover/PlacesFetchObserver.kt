/*
 * Puts fetched custom filters at the front of the presenter's filter lists, selects the first, and
 * redraws the nearby-places row.
 */
package discover

import app.logging.Logger2
import app.places.search.SearchFilter as PlaceSearchFilter
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class PlacesFetchObserver(private val presenter: DiscoverPresenter) : ResultCallback2<Any>() {
    override fun onSuccess(result: Any) {
        val result1 = result as Collection<PlaceSearchFilter.CustomFilter>
        // An empty result leaves every list and the view unchanged.
        if (result1.isNotEmpty()) {
            presenter.leadingFilters = result1.map(presenter.presentationMapper::convert)
            // New lists are built and assigned instead of changing the old ones; e.g. displayed
            // [A, B] with leading [X, Y] becomes [X, Y, A, B].
            presenter.allFilters = presenter.allFilters.toMutableList().also {
                it.addAll(0, presenter.leadingFilters)
            }
            presenter.displayedFilters = presenter.displayedFilters.toMutableList().also {
                it.addAll(0, presenter.leadingFilters)
            }
            // selectedFilters is held on the companion, so every presenter shares this selection.
            val selectedItems = DiscoverPresenter.selectedFilters
            selectedItems.add(presenter.leadingFilters.first())
            presenter.view.showNearbyPlaces(presenter.displayedFilters, selectedItems)
        }
    }

    override fun onError(e: Throwable) {
        Logger2.debug("DiscoverPresenter - onError() called with: e = [$e]")
    }
}
