/*
 * Builds place details from an optional hotel lookup result and shows them with the hotel's
 * photos; an empty result shows nothing.
 */
package discover

import app.discover.DiscoverPlaceDetailsPresentationModel
import app.discover.DiscoverPlaceSource
import app.logging.Logger2
import app.presentation.SearchFilter
import app.icons.AppHelper.Companion.joinNonEmptyLines
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import promotion.location2.QuadeLinApplicationModel as QuadeLinModel
import java.util.Optional

class HotelDetailsObserver(
    private val presenter: DiscoverPresenter,
    private val place: SearchFilter
) : ResultCallback2<Any>() {
    override fun onSuccess(result: Any) {
        val result = result as Optional<*>
        // An empty Optional is treated as no match, not as an error.
        if (result.isPresent) {
            val result = result.get() as QuadeLinModel
            val mapper = presenter.categoryMapper
            val placeDetails = result.run {
                // Coordinate, address and amenities go through the presenter's category mapper
                // sub-mappers; the remaining arguments come straight from the result or are null.
                DiscoverPlaceDetailsPresentationModel(
                    name,
                    mapper.coordinateMapper.map(coordinate),
                    DiscoverPlaceSource.QuadeLinSource(id),
                    phone,
                    website,
                    mapper.addressMapper.map(address),
                    if (!address.addressLine1.isNullOrEmpty()) {
                        joinNonEmptyLines(address.addressLine1, address.addressLine2, address.city, address.stateCode)
                    } else {
                        null
                    },
                    null,
                    null,
                    null,
                    description,
                    photoUrls ?: emptyList(),
                    null,
                    amenities?.run {
                        presenter.categoryMapper.amenitiesMapper.map(this)
                    }
                )
            }

            presenter.view.showHotelPlace(placeDetails, place)
            presenter.view.showPhotoUrls(result.photoUrls ?: emptyList())
        }
    }

    /**
     * Unlike the place-details observers, a failure here does not clear the selected place.
     */
    override fun onError(e: Throwable) {
        Logger2.debug("onError() called with: e = [$e]")
    }
}
