/*
 * Presenter contract for the hotel details screen, with display, save and load-by-id entry points.
 */
package app.tripitem

import app.hotel.HotelDetailsPresentationModel
import presenter.contract.ScreenContract

interface TripItemDetailsPresenter : ScreenContract {


    fun showModel(model: HotelDetailsPresentationModel)
    fun saveModel(model: HotelDetailsPresentationModel)
    fun loadPlace(placeId: String?)
}
