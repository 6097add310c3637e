/*
 * Turns a trip item for a place into the place-details presentation model. Coordinates, place type
 * and address each go through their own injected mapper first. Every other field is copied
 * straight from the trip item or its nested place.
 */
package app.mapper.place

import app.placedetails.PlaceDetailsPresentationModel
import app.trip.model.TripItemPlaceModel
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class PlaceDetailsMapper @Inject constructor(
    private val coordinateMapper: CoordinateMapper,
    private val addressMapper: TripMapper,
    private val placePresentationTypeMapper: ActionMapper
) : Mapper<PlaceDetailsPresentationModel, TripItemPlaceModel> {

    override fun map(applicationModel: TripItemPlaceModel): PlaceDetailsPresentationModel {
        val place = applicationModel.place
        // The !! throws a NullPointerException when the trip item has no start or end coordinate,
        // so both must be set before map is called.
        val startCoordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate!!)
        val endCoordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate!!)
        // The presentation type comes from the placeType nested in the item's type, not from the
        // place itself.
        val placeType = placePresentationTypeMapper.toPresentation(applicationModel.type.placeType)
        // Unlike the coordinates, the address goes to its mapper without a !! on the input.
        val address = addressMapper.toPresentationOrNull(place.address)
        return PlaceDetailsPresentationModel(
            tripItemId = applicationModel.tripItemId,
            startDateTime = applicationModel.startDateTime,
            startCoordinate = startCoordinate,
            endDateTime = applicationModel.endDateTime,
            endCoordinate = endCoordinate,
            externalId = place.externalId,
            type = placeType,
            name = place.point.name,
            phone = place.phone,
            website = place.website,
            address = address,
            summary = place.summary,
            isOpenNow = place.isOpenNow,
            rating = place.rating,
            userRatingsTotal = place.userRatingsTotal,
            descriptionText = place.descriptionText,
            isReviewed = applicationModel.isReviewed,
            photoUrls = place.photoUrls
        )
    }
}
