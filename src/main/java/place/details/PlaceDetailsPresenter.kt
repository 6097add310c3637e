/*
 * Place-details contract: load a place by id, or show a ready presentation model directly.
 */
package place.details

import app.placedetails.PlaceDetailsPresentationModel
import presenter.contract.ScreenContract

interface PlaceDetailsPresenter : ScreenContract {
    fun loadPlace(placeId: String)

    fun selectPlace(place: PlaceDetailsPresentationModel)

    fun displayPlace(place: PlaceDetailsPresentationModel)
}
