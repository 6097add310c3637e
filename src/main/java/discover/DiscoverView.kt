/*
 * Secondary screen contract, extending BasePresenter, for loading states, messages, selected hotel
 * and place display, camera moves and route drawing.
 */
package discover

import app.discover.DiscoverModel
import app.discover.DiscoverPlaceDetailsPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter
import app.presenter.BasePresenter
import app.timeline3.ZentaRelType

interface DiscoverView : BasePresenter {
    fun setMapLoading(show: Boolean)
    fun setLoading(show: Boolean)
    fun clearSelectedPlace()
    fun showPlaces(places: List<SearchFilter>)
    fun showToast(message: String)
    fun showPlaceDetails(tipType: ZentaRelType, placeName: String)
    fun showSelectedHotel(hotel: DiscoverModel)
    fun showError(message: String)
    fun addPlace(hotel: SearchFilter)
    fun showLoadFailure()
    /**
     * Both coordinates may be null.
     */
    fun moveCamera(latitude: Double?, longitude: Double?)
    fun showMarker(name: String, coordinate: CoordinatePresentationModel)
    fun hideProgress()
    fun showDirections(name: String, coordinate: CoordinatePresentationModel, address: String)

    fun showHotelDetails(placeDetails: DiscoverPlaceDetailsPresentationModel)

    fun showEmptyState()
    fun showTitle(title: String)
    /**
     * Draws a route from origin to destination through one waypoint, framing it with the given
     * camera zoom, tilt, bearing and padding.
     */
    fun showRoute(
        origin: CoordinatePresentationModel,
        destination: CoordinatePresentationModel,
        waypoint: CoordinatePresentationModel, zoom: Float,
        tilt: Float,
        bearing: Float, padding: Double
    )
    fun showPlace(place: SearchFilter)
}
