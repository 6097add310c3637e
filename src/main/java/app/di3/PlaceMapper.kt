/*
 * Assembles a full search-layer place from the enterprise place model: the point is built inline
 * using the coordinate and type mappers that PlacePointMapper exposes, the address goes through
 * AddressMapper, reviews are copied one by one, and the remaining scalar fields pass through
 * unchanged.
 */
package app.di3

import app.mapper3.AddressMapper
import app.mapper4.ModelMapper
import app.places.search.PlaceApplicationModel as Place
import app.places.search.PlacePoint
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import javax.inject.Inject

/**
 * Both collaborators are injected; placePointMapper is used only as a holder for its two public
 * sub-mappers, and its own map is not called here.
 */
class PlaceMapper @Inject constructor(
    private val placePointMapper: PlacePointMapper,
    private val addressMapper: AddressMapper
) : ModelMapper<PlaceEnterpriseModel, Place> {

    /**
     * The source when is an expression with no else, so each source subtype needs its own branch:
     * Google and Cylafen keep their placeId (as GoogleSource and InternalSource), TripItem keeps
     * tripItemId, and Azure keeps externalId.
     */
    override fun map(enterpriseModel: PlaceEnterpriseModel): Place {
        // The last constructor argument is a positional null, so that field is null for every
        // place produced here; an absent address likewise stays null instead of reaching
        // AddressMapper.
        return Place(
            point = enterpriseModel.placePoint.let { placePointEnterpriseModel ->
                PlacePoint(
                    name = placePointEnterpriseModel.name,
                    coordinate = placePointMapper.coordinateMapper.map(placePointEnterpriseModel.coordinate),
                    type = placePointMapper.placeApplicationTypeMapper.map(placePointEnterpriseModel.type),
                    source = when (val source = placePointEnterpriseModel.source) {
                        is PlacePointEnterpriseModel.Source.Google -> PlacePoint.PlacePointSource.GoogleSource(
                            placeId = source.placeId
                        )
                        is PlacePointEnterpriseModel.Source.Cylafen -> PlacePoint.PlacePointSource.InternalSource(
                            placeId = source.placeId
                        )
                        is PlacePointEnterpriseModel.Source.TripItem -> PlacePoint.PlacePointSource.TripItemSource(
                            tripItemId = source.tripItemId
                        )
                        is PlacePointEnterpriseModel.Source.Azure -> PlacePoint.PlacePointSource.AzureSource(
                            externalId = source.externalId
                        )
                    },
                    hasPhotos = placePointEnterpriseModel.hasPhotos
                )
            },
            externalId = enterpriseModel.externalId,
            phone = enterpriseModel.phone,
            website = enterpriseModel.website,
            address = enterpriseModel.address?.let { addressMapper.map(it) },
            summary = enterpriseModel.summary,
            isOpenNow = enterpriseModel.isOpenNow,
            rating = enterpriseModel.rating,
            userRatingsTotal = enterpriseModel.userRatingsTotal,
            descriptionText = enterpriseModel.descriptionText,
            photoUrls = enterpriseModel.photoUrls,
            reviews = enterpriseModel.reviews.map {
                // Each review keeps its order in the list; only profilePhotoUrl is renamed, to
                // profilePicUrl.
                Place.PlaceReview(
                    authorName = it.authorName,
                    authorUrl = it.authorUrl,
                    language = it.language,
                    profilePicUrl = it.profilePhotoUrl,
                    rating = it.rating,
                    relativeTimeDescription = it.relativeTimeDescription,
                    text = it.text,
                    time = it.time
                )
            },
            null
        )
    }
}
