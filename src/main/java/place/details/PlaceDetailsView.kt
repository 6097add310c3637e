/*
 * Lists the calls that the place-details presenter and its subscribers make on the screen.
 * Distance and rating arrive already formatted as text.
 */
package place.details

import app.placedetails.PlaceDetailsPresentationModel
import app.placedetails.PlaceDetailsState
import app.presentation.CoordinatePresentationModel
import app.presentation.Option
import org.joda.time.DateTime
import presenter.contract.ScreenView

interface PlaceDetailsView : ScreenView<PlaceDetailsPresenter> {
    fun showPlace(place: PlaceDetailsPresentationModel)
    fun showPhotos(photoUrls: List<String>)
    /**
     * The photo subscribers call this with Option.None right after showing fetched photos.
     */
    fun updatePhotosState(option: Option)

    fun showImage(image: String)

    fun showSubtitle(subtitle: String)

    fun showDescription(description: String)

    fun showLocation(coordinate: CoordinatePresentationModel)

    fun showHours(hours: String)
    fun showPhone(phone: String)

    fun showRating(rating: String, state: PlaceDetailsState)
    fun showTimeRange(startDateTime: DateTime, endDateTime: DateTime)
    fun showWebsite(text: String)
    fun showDistance(distance: String)
    fun showHeader(title: String, subtitle: String, coordinate: CoordinatePresentationModel)
    /**
     * The presenter passes the place name as uuid, along with a trip item id that may be null.
     */
    fun showBooking(tripItemId: String?, uuid: String, coordinate: CoordinatePresentationModel, startDateTime: DateTime)

    fun showUnavailablePlace(placeDetails: PlaceDetailsPresentationModel)
}
