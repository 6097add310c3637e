/*
 * Loads a trip item, maps it to a place-details model and fills the place-details screen. It also
 * starts asynchronous photo and distance lookups whose subscribers write back to the same view.
 * loadPlace picks a mapper by trip item type and passes the result to displayPlace. displayPlace
 * shows the fields, requests the distance and picks one photo source. Disposal is split: stop ends
 * the load and distance use cases, while dispose ends the two photo lookups.
 */
package place.details

import app.icons.AppHelper
import app.injection.factory.GetDistanceBetweenCoordinatesUseCase
import app.logging.Logger2
import app.mapper.place.PlaceDetailsMapper
import app.mapper.place.PlaceMapper
import app.model4.Coordinate2
import app.place.usecase.FindGooglePlaceImageUrlsUseCase
import app.place.usecase.GetPlacePhotoUrlsUseCase
import app.placedetails.PlaceDetailsPresentationModel
import app.placedetails.PlaceDetailsState
import app.trip.model.TripItemModel
import app.trip.model.TripItemOfficeModel
import app.trip.model.TripItemPlaceModel
import app.trips.GetLastKnownTripItemUseCase
import inject.providers.first.CoordinateMapper
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver

/**
 * view and isImperial are public because DistanceSubscriber and the photo subscribers read them
 * through the presenter.
 */
class PlaceDetailsPresenterImpl @Inject constructor(
    val view: PlaceDetailsView,
    private val loadUseCase: GetLastKnownTripItemUseCase,
    private val distanceUseCase: GetDistanceBetweenCoordinatesUseCase,
    private val photoUrlsUseCase: FindGooglePlaceImageUrlsUseCase,
    private val googlePhotoUseCase: GetPlacePhotoUrlsUseCase,
    private val roadmapMapper: PlaceDetailsMapper,
    private val googleMapper: PlaceMapper,
    private val imageUrlResolver: CoordinateMapper,
    val isImperial: Boolean
) : PlaceDetailsPresenter {

    /**
     * Show the details of a selected place
     */
    override fun selectPlace(place: PlaceDetailsPresentationModel) = view.showPlace(place)

    /**
     * Load the specified place's details
     */
    override fun loadPlace(placeId: String) {
        // A trip item type the when does not handle throws inside the try, so it ends in the same
        // log-and-error path as a failed load. An exception thrown by displayPlace is caught there
        // too.
        loadUseCase.execute(object : DisposableSingleObserver<TripItemModel>() {
            override fun onSuccess(t: TripItemModel) {
                try {
                    val placeDetails = when (t) {
                        is TripItemPlaceModel -> roadmapMapper.map(t)
                        is TripItemOfficeModel -> googleMapper.map(t)
                        else -> throw Exception("PlaceDetailsPresenter - Item not found")
                    }

                    displayPlace(placeDetails)
                } catch (e: Exception) {
                    Logger2.error(e)
                    view.showError()
                }
            }

            override fun onError(e: Throwable) {
                Logger2.error(e)
                view.showError()
            }
        }, GetLastKnownTripItemUseCase.Params(placeId))
    }

    /**
     * The screen action only closes the view.
     */
    override fun onAction() = view.close()

    override fun displayPlace(place: PlaceDetailsPresentationModel) {
        view.setupCloseButton()

        // Images Viewpager
        if (place.photoUrls.isNotEmpty()) {
            // Photos already on the model are used first. Otherwise a non-empty external id
            // fetches them by id, and failing that a lookup by start coordinate and name runs.
            // Only the last two are asynchronous.
            view.showPhotos(place.photoUrls)
        // Show photos
        } else if (!place.externalId.isNullOrEmpty()) {
            googlePhotoUseCase.execute(
                PlacePhotoUrlsSubscriber(this),
                GetPlacePhotoUrlsUseCase.Params(place.externalId!!)
            )
        } else {
            photoUrlsUseCase.execute(
                GooglePhotosSubscriber(this),
                FindGooglePlaceImageUrlsUseCase.Params(imageUrlResolver.toApplication(place.startCoordinate), place.name)
            )
        }
        // Name
        view.showWebsite(place.name)
        // Address
        val street = AppHelper.joinNonEmptyLines(
            place.address?.addressLine1,
            place.address?.postalCode,
            place.address?.city,
            place.address?.country
        )

        // The joined address goes to showImage here and to showHeader below. With a null address,
        // all four parts passed to the join are null.
        view.showImage(street)
        // Location
        val startCoordinate = place.startCoordinate

        // Distance is requested for the place's start coordinate, and DistanceSubscriber formats
        // and shows it when it arrives.
        distanceUseCase.execute(
            DistanceSubscriber(this),
            GetDistanceBetweenCoordinatesUseCase.Params(Coordinate2(startCoordinate.latitude, startCoordinate.longitude))
        )
        // Rating
        val ratingValue = place.rating
        // Only ratings from 0 to 10 inclusive are shown: 4.5 shows "4.5", while null, -1 or 11
        // skip showRating.
        if (ratingValue != null && ratingValue >= 0.0 && ratingValue <= 10.0) {
            view.showRating(ratingValue.toString(), PlaceDetailsState.None)
        }
        // Book
        if (place.tripItemId == null) {
            // A missing trip item id marks the place unavailable, while showBooking below still
            // runs whenever a start time exists.
            view.showUnavailablePlace(place)
        }

        place.startDateTime?.let { startDateTime ->
            view.showBooking(place.tripItemId, place.name, startCoordinate, startDateTime)
        }

        view.showLocation(startCoordinate)
        view.showHeader(place.name, street, startCoordinate)
        val start = place.startDateTime
        val end = place.endDateTime
        if (start != null && end != null) {
            // The time range needs both ends, and a start alone still reaches showBooking above.
            view.showTimeRange(start, end)
        }
        // The phone number is passed to both showSubtitle and showPhone, and the website is passed
        // to showHours.
        place.phone?.let {
            view.showSubtitle(it)
        }

        place.phone?.let {
            view.showPhone(it)
        }
        place.website?.let {
            view.showHours(it)
        }
        place.descriptionText?.let {
            view.showDescription(it)
        }
    }

    /**
     * The photo lookups are not disposed here; dispose ends them.
     */
    override fun stop() {
        loadUseCase.dispose()
        distanceUseCase.dispose()
    }

    /**
     * The photo lookups that displayPlace starts end with the screen.
     */
    override fun dispose() {
        photoUrlsUseCase.dispose()
        googlePhotoUseCase.dispose()
    }

    override fun start() {
        // Nothing
    }
}
