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
        val startCoordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate)
        val endCoordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate)
        // The type comes from the action mapper using the raw type value, not from a search filter
        // as in the office mapping.
        val placeType = placePresentationTypeMapper.toPresentation(applicationModel.type.value)
        val address = addressMapper.toPresentationOrNull(place.address)
        // Unlike the office mapping, the opening state and rating total come from the place. The
        // photo URLs are passed through unchanged.
        return PlaceDetailsPresentationModel(
            id = applicationModel.tripItemId,
            startDate = applicationModel.startDateTime,
            startCoordinate = startCoordinate,
            endDate = applicationModel.endDateTime,
            endCoordinate = endCoordinate,
            officeId = place.identifier.id,
            type = placeType,
            name = place.name,
            phone = place.phone,
            url = place.website,
            address = address,
            content = place.summary,
            isOpen = place.isOpenNow,
            rating = place.rating,
            ratingTotal = place.userRatingsTotal,
            descriptionText = place.descriptionText,
            isReviewed = applicationModel.isReviewed,
            photoUrls = place.photoUrls
        )
    }
}
