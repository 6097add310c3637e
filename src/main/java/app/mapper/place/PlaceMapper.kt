/*
 * Turns an office trip item into the same place-details presentation model that places use. Here
 * the item itself holds the place fields. Its type is not mapped but built as a search filter from
 * the item's icon URL and color.
 */
package app.mapper.place

import app.placedetails.PlaceDetailsPresentationModel
import app.presentation.SearchFilter
import app.trip.model.TripItemOfficeModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class PlaceMapper @Inject constructor(
    private val coordinateMapper: CoordinateMapper,
    private val addressMapper: TripMapper
) : Mapper<PlaceDetailsPresentationModel, TripItemOfficeModel> {

    override fun map(applicationModel: TripItemOfficeModel): PlaceDetailsPresentationModel {
        val place = applicationModel
        // Both coordinates are required, and a missing one throws a NullPointerException.
        val startCoordinate = coordinateMapper.toPresentation(place.startCoordinate!!)
        val endCoordinate = coordinateMapper.toPresentation(place.endCoordinate!!)

        val filterIconUrl = applicationModel.filterIconUrl
        val filterColorString = applicationModel.filterColorString

        // A custom filter is built only when the icon URL and the color are both non-null and
        // non-empty. For example, a URL with an empty color gives SearchFilter.Unknown.
        val filter =
            if (!filterIconUrl.isNullOrEmpty() && !filterColorString.isNullOrEmpty()) {
                SearchFilter.CustomFilter(
                    name = "",
                    sortOrder = 0,
                    id = "Offices",
                    imageUrl = filterIconUrl,
                    color = filterColorString
                )
            } else {
                SearchFilter.Unknown
            }
        // The address mapper is called in its extension form, which needs the mapper as receiver,
        // hence the with.
        val address = with(addressMapper) { place.address.toPresentationOrNull() }
        // Open-now and the rating count are always null here, and a null photo list becomes an
        // empty list.
        return PlaceDetailsPresentationModel(
            tripItemId = place.tripItemId,
            startDateTime = place.startDateTime,
            startCoordinate = startCoordinate,
            endDateTime = place.endDateTime,
            endCoordinate = endCoordinate,
            externalId = place.externalId,
            type = filter,
            name = place.name,
            phone = place.phone,
            website = place.website,
            address = address,
            summary = place.summary,
            isOpenNow = null,
            rating = place.rating,
            userRatingsTotal = null,
            descriptionText = place.descriptionText,
            isReviewed = applicationModel.isReviewed,
            photoUrls = place.photoUrls ?: emptyList()
        )
    }
}
