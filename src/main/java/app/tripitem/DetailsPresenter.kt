/*
 * Drives a hotel trip item details screen. showModel pushes each present field of a
 * HotelDetailsPresentationModel to the view and starts asynchronous lookups. Their observers
 * report back through the presenter's public view, placeIdsUseCase and itemMapper. When the model
 * has no placeId, a nearby lodging search picks one and stores it in selectedPlaceId, and
 * saveModel later writes it into the model. loadPlace fetches a trip item by id, maps it and feeds
 * it to showModel, so loading and direct display share one rendering path.
 */
package app.tripitem

import app.hotel.HotelDetailsPresentationModel
import app.icons.AppHelper
import app.logging.Logger2
import app.mapper.SummaryMapper
import app.place.usecase.FindPlaceUseCase
import app.place.usecase.GetPlacePhotoUrlsUseCase
import app.review2.ReviewApplicationModel
import app.reviews.ReviewsCylafenUseCase.Params as ReviewsParams
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemType
import app.trips.GetLastKnownTripItemUseCase
import app.usecases.SingleUseCase

import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper

import survey.usecases.GetTripItemSurveysUseCase.GetTripItemSurveysParams
import survey.usecases.GetTripItemSurveysUseCase

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

import javax.inject.Inject

/**
 * allowDraft gates the draft prompt, and shareEnabled gates the review, survey and details URL
 * lookups. source is appended to the details URL.
 */
class DetailsPresenter @Inject constructor(
    val view: TripItemDetailsView,
    private val placeUseCase: SingleUseCase<TripItemModel, GetLastKnownTripItemUseCase.Params>,
    private val nearbyUseCase: FindPlaceUseCase,
    private val reviewUseCase: GetTripItemSurveysUseCase,
    private val modelMapper: Mapper<HotelDetailsPresentationModel, TripItemHotelModel>,
    val placeIdsUseCase: SingleUseCase<List<String>, GetPlacePhotoUrlsUseCase.Params>,
    private val tripItemsUseCase: SingleUseCase<List<ReviewApplicationModel>, ReviewsParams>,
    val itemMapper: SummaryMapper,
    private val coordinateMapper: CoordinateMapper,
    private val allowDraft: Boolean,
    private val shareEnabled: Boolean,
    private val source: String


) : TripItemDetailsPresenter {

    override fun start() {
    }

    /**
     * Disposes the place and review use cases, which cancels pending loadPlace and related-items
     * requests.
     */
    override fun stop() {
        placeUseCase.dispose()
        tripItemsUseCase.dispose()
    }

    override fun onAction() {
        view.close()
    }



    /**
     * Set by PlaceIdObserver once a nearby search succeeds; null until then.
     */
    var selectedPlaceId: String? = null

    override fun showModel(model: HotelDetailsPresentationModel) {
        view.setupCloseButton()
        // Without a placeId, the screen shows the empty state while a lodging search near the
        // model's location, radius 500.0 and keyed by its name, looks for a place. With a placeId,
        // photo URLs are requested directly.
        model.placeId.let { placeId ->
            if (placeId == null) {
                view.showEmptyState()
                val location = model.location
                val name = model.name
                val application1 = coordinateMapper.toApplication(location)


                nearbyUseCase.execute(
                    PlaceIdObserver(this, this),
                    FindPlaceUseCase.Params(
                        coordinate = application1,
                        radius = 500.0,
                        type = "lodging",
                        keyword = name
                    )
                )


            } else {
                placeIdsUseCase.execute(
                    PlaceIdsObserver(this),
                    GetPlacePhotoUrlsUseCase.Params(placeId)

                )
            }
        }

        view.showTripName(model.name)

        val address = model.address
        val addressLine1 = address?.addressLine1


        // The joined address is shown only when addressLine1 has text, so a postal code, city or
        // country on its own is not shown.
        val joinNonEmptyLines = AppHelper.joinNonEmptyLines(addressLine1, address?.postalCode, address?.city, address?.country)
        if (!addressLine1.isNullOrEmpty()) {
            view.showAddress(joinNonEmptyLines)
        }

        // An unsaved item, one with no tripItemId, gets a draft prompt only if drafts are allowed.
        if (model.tripItemId == null && allowDraft) {
            view.showDraftPrompt(model)
        }

        // Booking needs both a saved tripItemId and a start time.
        model.tripItemId?.let { tripItemId ->

            model.startDateTime?.let {
                view.showBooking(tripItemId, model.name, model.location, it)
            }
        }
        view.showMap(model.location, TripItemType.HotelType)
        if (address != null && !addressLine1.isNullOrEmpty()) {
            view.showReservation(model.name, model.address, model.location)
        }

        model.negotiatedBenefits?.amenities?.let {
            view.showAmenities(it)
        }

        model.startDateTime?.let {
            view.showStartTime(it)
        }
        model.endDateTime?.let {
            view.showEndTime(it)
        }

        model.hotelReference?.let {
            view.showName(it)
        }
        model.bookingReference?.let {
            view.showDescription(it)
        }
        model.amenities?.amenities?.let {
            view.showReviews(it)
        }
        // Emission figures are shown only when a timelineItemId is also present.
        model.carbonEmission?.let { carbonEmission ->
            model.timelineItemId?.let { timelineItemId ->
                view.showBoundingBox(
                    timelineItemId,
                    carbonEmission.tonnes,
                    carbonEmission.homesPowered,
                    carbonEmission.treesPlanted,
                    carbonEmission.plasticBags
                )
            }
        }
        model.phone?.let {
            view.showPhone(it)
        }
        val text = model.phone
        if (text != null) {
            view.showEmail(text)
        }
        model.email?.let {
            view.showCity(it)
        }
        model.website?.let {
            view.showCountry(it)
        }
        // This runs only with shareEnabled and both cylafen category and id present. It fetches
        // related reviews, checks surveys when tripItemId and itemId both exist, and builds a
        // details URL from category, id and source.
        model.cylafenCategory?.let { category ->
            model.cylafenId?.let { id ->
                if (shareEnabled) {
                    tripItemsUseCase.execute(TripItemsObserver(this), ReviewsParams(category, id))

                    model.tripItemId?.let { tripItemId ->

                        model.itemId?.let {
                            reviewUseCase.execute(SurveysObserver(tripItemId, this), GetTripItemSurveysParams(tripItemId))
                        }

                    }

                    view.showDetailsUrl("https://app.cylafen.io/details/${model.cylafenCategory}/${model.cylafenId}?source=${source}")
                }
            }
        }
        model.descriptionText.let {
            if (!it.isNullOrEmpty()) {
                view.showNotes(it)
            }
        }
    }

    override fun saveModel(model: HotelDetailsPresentationModel) {
        // Keeps the existing placeId when no nearby lookup has succeeded.
        model.placeId = selectedPlaceId ?: model.placeId
        view.onModelSaved(model)

    }

    /**
     * A null or empty id shows an error without making a request.
     */
    override fun loadPlace(placeId: String?) {
        if (!placeId.isNullOrEmpty()) {
            // placeId is sent as the tripItemId of the last-known trip item query.
            placeUseCase.execute(object : ResultCallback2<TripItemModel>() {
                override fun onError(e: Throwable) {
                    Logger2.error(e)
                    view.showError()
                }

                override fun onSuccess(t: TripItemModel) {
                    try {
                        // The cast sits inside the try, so a trip item that is not a hotel is
                        // logged and reported as an error like any mapping failure.
                        showModel(modelMapper.map(t as TripItemHotelModel))
                    } catch (e: Exception) {
                        Logger2.error(e)
                        view.showError()
                    }

                }
            }, GetLastKnownTripItemUseCase.Params(tripItemId = placeId))
        } else {
            view.showError()
        }
    }


}
