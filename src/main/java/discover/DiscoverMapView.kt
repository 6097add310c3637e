/*
 * View contract for the discover map screen: the presenter and result observers drive camera
 * moves, markers, place details, distance estimates, photos and the filter row through it.
 */
package discover

import app.discover.DiscoverModel
import app.discover.DiscoverPlaceDetailsPresentationModel
import app.discover.DiscoverPlacePresentationModel
import app.discover.DiscoverPlaceSource
import app.discover.DiscoverTripItemPresentationModel
import app.discover.LocationSuggestion
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter
import app.presenter.BaseView
import app.timeline3.ZentaRelType

interface DiscoverMapView : BaseView<DiscoverView> {
    /**
     * Tilt and bearing default to 0, so callers passing only a coordinate and zoom get an
     * untilted, unrotated camera.
     */
    fun zoomCamera(coordinate: CoordinatePresentationModel, zoom: Float, tilt: Float = 0f, bearing: Float = 0f)
    fun setFavoriteEnabled(favoriteEnabled: Boolean)
    fun showFavorite(hotel: DiscoverModel)
    fun showRooms(hotelModel: DiscoverPlacePresentationModel)
    fun showHotelMarker(hotel: DiscoverTripItemPresentationModel)
    fun showDirectionsTo(name: String, coordinate: CoordinatePresentationModel, place: SearchFilter?)
    fun showDirectionsSummary(name: String, coordinate: CoordinatePresentationModel, address: String, place: SearchFilter?)
    fun setRefreshing(refreshing: Boolean)
    fun showNoResults()
    fun checkLocationPermission()
    fun animateCamera(coordinate: CoordinatePresentationModel, zoom: Float, tilt: Float, bearing: Float)
    fun setMapEnabled(mapEnabled: Boolean)
    /**
     * minutes is null when no walking estimate exists, as CurrentLocationDistanceObserver sends
     * for distances over 25200 m.
     */
    fun showDistance(hotel: DiscoverModel, distance: Int, minutes: Int?)
    fun hideOverlay()
    fun showRoutes(place: SearchFilter, source: DiscoverPlaceSource, details: DiscoverPlaceDetailsPresentationModel)
    fun showPlaceMarker(title: String, place: SearchFilter?)
    fun showPhotoError(tipType: ZentaRelType, message: String)
    /**
     * Called by several observers once a place's details are mapped, with the filter the lookup
     * was made for.
     */
    fun showHotelPlace(placeDetails: DiscoverPlaceDetailsPresentationModel, place: SearchFilter)
    fun showPlaceName(placeName: String, place: SearchFilter?)
    /**
     * places is the full displayed filter list; selectedItems holds those to show as chosen.
     */
    fun showNearbyPlaces(places: List<SearchFilter>, selectedItems: Set<SearchFilter>)
    fun showAlternatives(filteredList: List<DiscoverModel>)
    fun showHotel(hotelModel: DiscoverModel)
    fun showSuggestions(nearbySuggestions: List<SearchFilter>, selectedItems: Set<SearchFilter>)
    fun showPlaceNotice(placeName: String, place: SearchFilter?)
    /**
     * May be called many times per place: once for the current location and once per nearby hotel.
     */
    fun addDistanceEstimate(source: DiscoverPlaceSource, data: LocationSuggestion)
    fun showPhotoUrls(placeholders: List<String>)
}
