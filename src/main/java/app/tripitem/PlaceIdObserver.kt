/*
 * Receives the place id found by the nearby lodging search, requests its photo URLs and records
 * the id as the presenter's selected place. On failure it logs and shows the empty state.
 */
package app.tripitem

import app.logging.Logger2
import app.place.usecase.GetPlacePhotoUrlsUseCase

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class PlaceIdObserver(private var presenter: DetailsPresenter, private var owner: DetailsPresenter) : ResultCallback2<String>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
        presenter.view.showEmptyState()
    }

    override fun onSuccess(t: String) {
        presenter.placeIdsUseCase.execute(PlaceIdsObserver(presenter), GetPlacePhotoUrlsUseCase.Params(t))
        owner.selectedPlaceId = t

    }
}
