/*
 * Shows photo URLs found by the coordinate-and-name lookup. Failures are only logged at debug
 * level.
 */
package place.details

import app.logging.Logger2
import app.presentation.Option
import io.reactivex.observers.DisposableSingleObserver

class GooglePhotosSubscriber(val presenter: PlaceDetailsPresenterImpl) : DisposableSingleObserver<List<String>>() {

    override fun onError(e: Throwable) {
        Logger2.debug("getGooglePlacePhotoUseCase - onError() called with: e = [$e]")
    }

    override fun onSuccess(photos: List<String>) {
        // An empty list touches nothing, so the photo state is left as it was.
        if (photos.isNotEmpty()) {
            presenter.view.showPhotos(photos)
            presenter.view.updatePhotosState(Option.None)
        }
    }
}
