/*
 * Builds the full detail presentation model for a discovered place from its application model. The
 * place type is mapped first because the Azure source needs it. The point's source is then
 * translated into the matching presentation source. The address is mapped once and reused both as
 * the structured address and as the joined formatted text, and reviews are copied field by field.
 * Coordinate, type, address and amenities conversion go to the four constructor-injected mappers.
 */
package app.mapping6

import app.discover.DiscoverPlaceDetailsPresentationModel
import app.discover.DiscoverPlaceSource
import app.icons.AppHelper
import app.places.search.PlacePoint
import app.places.search.PlaceApplicationModel
import app.presentation.SearchFilter
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.RouteMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class PlacePresentationMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val addressMapper: TripMapper,
    val placeTypeMapper: ActionMapper,
    val amenitiesMapper: RouteMapper
): Mapper<DiscoverPlaceDetailsPresentationModel, PlaceApplicationModel>{

    override fun map(applicationModel: PlaceApplicationModel): DiscoverPlaceDetailsPresentationModel {

        // This is computed before the source because the Azure branch below needs it.
        val type = placeTypeMapper.toPresentation(applicationModel.point.type)
        // This is an exhaustive when over the five point sources, each carrying its own identifier
        // across. The Azure branch needs the mapped type to be a SearchFilter.CustomFilter; for
        // any other type the cast throws ClassCastException.
        val source = when (applicationModel.point.source) {
            is PlacePoint.PlacePointSource.GoogleSource -> DiscoverPlaceSource.GoogleSource(applicationModel.point.source.placeId)
            is PlacePoint.PlacePointSource.TripItemSource -> DiscoverPlaceSource.TripItemSource(applicationModel.point.source.tripItemId)
            is PlacePoint.PlacePointSource.AzureSource -> DiscoverPlaceSource.AzureSource(applicationModel.point.source.externalId, type as SearchFilter.CustomFilter)
            is PlacePoint.PlacePointSource.InternalSource -> DiscoverPlaceSource.CylafenSource(applicationModel.point.source.placeId)
            is PlacePoint.PlacePointSource.QuadeLinSource -> DiscoverPlaceSource.QuadeLinSource(applicationModel.point.source.locationId)
        }

        // The address is mapped once, so the formatted address below is built from the same
        // presentation address that is stored.
        val address = applicationModel.address?.let { addressMapper.toPresentation(it) }

        return DiscoverPlaceDetailsPresentationModel(
            name = applicationModel.point.name,
            coordinate = coordinateMapper.toPresentation(applicationModel.point.coordinate),
            discoverPlaceSource = source,
            phone = applicationModel.phone,
            website = applicationModel.website,
            address = address,
            formattedAddress = address?.let {
                // Without a first address line no formatted text is produced, even when postal
                // code, city or country are set. For example, an address holding only a city
                // yields null here.
                if (it.addressLine1.isNullOrEmpty())
                    null
                else
                AppHelper.joinNonEmptyLines(it.addressLine1, it.postalCode, it.city, it.country)
            },
            isOpenNow = applicationModel.isOpenNow,
            rating = applicationModel.rating,
            userRatingsTotal = applicationModel.userRatingsTotal,
            descriptionText = applicationModel.descriptionText,
            photoUrls = applicationModel.photoUrls,
            reviews = applicationModel.reviews.map {
                // Reviews are copied one to one, and only profilePicUrl changes name, becoming
                // profilePhotoUrl.
                DiscoverPlaceDetailsPresentationModel.Review(
                    authorName = it.authorName,
                    authorUrl = it.authorUrl,
                    language = it.language,
                    profilePhotoUrl = it.profilePicUrl,
                    rating = it.rating,
                    relativeTimeDescription = it.relativeTimeDescription,
                    text = it.text,
                    time = it.time
                )
            },
            amenities = applicationModel.amenities?.let { amenitiesMapper.toPresentation(it) }
        )
    }

}
