/*
 * Serves Cylafen place data to the enterprise layer by calling CylafenService and converting each
 * remote result with the injected mappers. For getPlaces and getPlaceDetails, typeMapper first
 * turns the enterprise place type into a remote category. getPlaces maps every place with
 * placeMapper, and getPlaceDetails maps one place with supplierMapper. getReview takes the
 * category string as given and needs no type mapping.
 */
package app.cylafen

import place.mappers.PlaceMapper
import place.mappers.PlaceReviewsMapper
import place.mappers.PlaceTypeMapper
import place.mappers.ReviewMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore
import com.ixsatix.travel.remote.cylafen.CylafenService
import javax.inject.Inject

class CylafenPlaceRemoteDataStore @Inject constructor(
    private val service: CylafenService,
    val reviewMapper: ReviewMapper,
    private val typeMapper: PlaceTypeMapper,
    val placeMapper: PlaceMapper,
    val supplierMapper: PlaceReviewsMapper
) : CylafenRemoteDataStore {


    override fun getPlaces(
        coordinate: CoordinateEnterpriseModel,
        radius: Int,
        type: PlaceEnterpriseType,
        keyword: String?,
        minPrice: Int?,
        maxPrice: Int?
    ): Single<List<PlaceEnterpriseModel>> {
        // An unsupported type makes requireNotNull throw IllegalArgumentException here, when
        // getPlaces is called, rather than as an error emitted by the returned Single.
        val category = requireNotNull(typeMapper.toRemote(type)) { "$type is not supported" }
        return service.getPlaces(
            coordinate.latitude, coordinate.longitude, category, radius, keyword, minPrice, maxPrice
        ).map { places -> places.map(placeMapper::map) }
    }

    override fun getPlaceDetails(id: String, type: PlaceEnterpriseType): Single<PlaceEnterpriseModel> {
        val category = requireNotNull(typeMapper.toRemote(type)) { "$type is not supported" }
        // Details go through supplierMapper rather than placeMapper, and they read the same
        // getPlaceById endpoint that getReview uses for non-airline categories.
        return service.getPlaceById(category, id).map(supplierMapper::map)
    }

    /**
     * Only the exact, case-sensitive string "airline" uses the partners endpoint. Every other
     * category, including an empty one, reads reviews through getPlaceById. Both map the reviews
     * with reviewMapper; null reviews give an empty list.
     */
    override fun getReview(category: String, id: String): Single<List<ReviewEnterpriseModel>> {
        val single = if (category == "airline") {
            service.getPartnersById(category, id).map { it.reviews.orEmpty().map(reviewMapper::map) }
        } else {
            service.getPlaceById(category, id).map { it.reviews.orEmpty().map(reviewMapper::map) }
        }

        return single
    }
}
