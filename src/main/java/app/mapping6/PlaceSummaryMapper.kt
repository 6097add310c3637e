/*
 * Builds the lighter list-item presentation model for a discovered place, leaving out reviews,
 * ratings, opening state and amenities. It maps the place type and converts the point's source the
 * same way the detail mapper does. The address goes through the injected address mapper only when
 * present.
 */
package app.mapping6

import app.discover.DiscoverPlacePresentationModel
import app.discover.DiscoverPlaceSource
import app.places.search.PlaceApplicationModel
import app.places.search.PlacePoint
import app.presentation.SearchFilter
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class PlaceSummaryMapper@Inject constructor(
    val placeTypeMapper: ActionMapper,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: TripMapper
) : Mapper<DiscoverPlacePresentationModel, PlaceApplicationModel> {

    override fun map(applicationModel: PlaceApplicationModel): DiscoverPlacePresentationModel {
        // This is mapped first because it is stored as placeType and is also needed by the Azure
        // source branch. There, the cast to SearchFilter.CustomFilter throws ClassCastException
        // for any other type.
        val type = placeTypeMapper.toPresentation(applicationModel.point.type)
        // A missing hasPhotos flag is reported as false, so the presentation model always gets a
        // definite value.
        return DiscoverPlacePresentationModel(
            name = applicationModel.point.name,
            coordinate = coordinateMapper.toPresentation(applicationModel.point.coordinate),
            placeType = type,
            discoverPlaceSource = when (applicationModel.point.source) {
                is PlacePoint.PlacePointSource.GoogleSource -> DiscoverPlaceSource.GoogleSource(applicationModel.point.source.placeId)
                is PlacePoint.PlacePointSource.TripItemSource -> DiscoverPlaceSource.TripItemSource(applicationModel.point.source.tripItemId)
                is PlacePoint.PlacePointSource.AzureSource -> DiscoverPlaceSource.AzureSource(applicationModel.point.source.externalId, type as SearchFilter.CustomFilter)
                is PlacePoint.PlacePointSource.InternalSource -> DiscoverPlaceSource.CylafenSource(applicationModel.point.source.placeId)
                is PlacePoint.PlacePointSource.QuadeLinSource -> DiscoverPlaceSource.QuadeLinSource(applicationModel.point.source.locationId)
            },
            hasPhotos = applicationModel.point.hasPhotos ?: false,
            address = applicationModel.address?.let { addressMapper.toPresentation(it) },
            phone = applicationModel.phone,
            website = applicationModel.website,
            descriptionText = applicationModel.descriptionText,
            photoUrls =  applicationModel.photoUrls
        )
    }

}
