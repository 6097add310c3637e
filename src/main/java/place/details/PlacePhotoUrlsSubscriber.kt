/*
 * Shows photo URLs fetched by a place's external id. Errors are only logged at debug level.
 */
package place.details

import app.logging.Logger2
import app.presentation.Option
import io.reactivex.observers.DisposableSingleObserver

class PlacePhotoUrlsSubscriber(val presenter: PlaceDetailsPresenterImpl) : DisposableSingleObserver<List<String>>() {

    override fun onError(e: Throwable) {
        Logger2.debug("placePhotoUrlsUseCase - onError() called with: e = [$e]")
    }

    override fun onSuccess(t: List<String>) {
        // An empty list leaves both the photos and their state untouched.
        if (t.isNotEmpty()) {
            presenter.view.showPhotos(t)

            presenter.view.updatePhotosState(Option.None)
        }
    }
}
