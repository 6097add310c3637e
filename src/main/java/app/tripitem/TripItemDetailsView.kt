/*
 * Declares the screen operations that the hotel details presenter and its observers call to render
 * fields, lookup results, empty and content states, and saved models.
 */
package app.tripitem

import app.hotel.HotelDetailsPresentationModel
import app.presentation.AddressPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.ReviewPresentationModel
import app.trip.model.TripItemType

import org.joda.time.DateTime

import presenter.contract.ScreenView

interface TripItemDetailsView : ScreenView<TripItemDetailsPresenter> {


    fun showRelatedItems(items: List<ReviewPresentationModel>)
    /**
     * DetailsPresenter calls this for every model with HotelType, even when location is null.
     */
    fun showMap(location: CoordinatePresentationModel?, tripItemType: TripItemType)
    fun showSurveys(tripItemId: String)
    /**
     * Called only when the address and its first line are present.
     */
    fun showReservation(hotelName: String, address: AddressPresentationModel?, location: CoordinatePresentationModel?)
    fun showAmenities(amenities: List<AmenitiesPresentationModel.Amenity>)
    fun showReviews(amenities: List<AmenitiesPresentationModel.Amenity>)
    /**
     * Shown while a nearby search runs, and when a place lookup fails or finds no photos.
     */
    fun showEmptyState()
    fun onModelSaved(model: HotelDetailsPresentationModel)
    fun showAddress(line: String)
    fun showTripName(tripName: String?)
    fun showDescription(description: String?)
    fun showCity(text: String?)
    fun showCountry(text: String?)
    fun showNotes(notes: String)
    fun showEndTime(dateTime: DateTime?)
    /**
     * Receives a non-empty photo URL list from PlaceIdsObserver, followed by showContent.
     */
    fun showPlaceSuggestions(placeIds: List<String>)
    fun showDraftPrompt(model: HotelDetailsPresentationModel)
    fun showEmail(text: String?)
    fun showStartTime(startDateTime: DateTime?)
    /**
     * ownerId comes from timelineItemId, and the four figures come from the model's carbon
     * emission data.
     */
    fun showBoundingBox(ownerId: String?, co2EmissionTonnes: Double, homesPowered: Double, treesPlanted: Double, plasticBags: Double)
    fun showPhone(phone: String?)
    fun showBooking(
        tripItemId: String,
        hotelName: String?,
        coordinate: CoordinatePresentationModel?,
        start: DateTime?
    )

    fun showContent()
    fun showDetailsUrl(url: String?)
    fun showName(name: String?)

}
