/*
 * Maps detailed place data, including ratings and reviews, into a place model. The required-field
 * checks, point construction, type lookup and address step match PlaceMapper. On top of these, the
 * average rating, the count of reviews that have a rating and each individual review are carried
 * over.
 */
package place.mappers

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.format.DateTimeFormat
import places.PlaceDetails

class PlaceReviewsMapper @Inject constructor(
    private val placeTypeMapper: PlaceTypeMapper,
    private val addressMapper: AddressMapper
) : Mapper<PlaceDetails, PlaceEnterpriseModel> {

    override fun map(remoteModel: PlaceDetails): PlaceEnterpriseModel {
        // Any missing required field throws IllegalArgumentException, so no model is returned for
        // incomplete details.
        val id = requireNotNull(remoteModel.id) { "Place.id can't be null" }
        val category = requireNotNull(remoteModel.category) { "Place.category can't be null" }
        val title = requireNotNull(remoteModel.title) { "Place.title can't be null" }
        val location = requireNotNull(remoteModel.location) { "Place.location can't be null" }
        val latitude = requireNotNull(location.latitude) { "Place.location.latitude can't be null" }
        val longitude = requireNotNull(location.longitude) { "Place.location.longitude can't be null" }
        val imageUrl = remoteModel.image?.url
        val hasImage = imageUrl.isNullOrEmpty().not()
        val imageUrls = listOfNotNull(imageUrl)

        val canonical = PlacePointEnterpriseModel(
            title,
            CoordinateEnterpriseModel(latitude.toDouble(), longitude.toDouble()),
            placeTypeMapper.fromRemote(category),
            PlacePointEnterpriseModel.Source.Cylafen(id),
            hasImage
        )
        val phone = remoteModel.phone
        val website = remoteModel.website
        val address = addressMapper.mapAddress(remoteModel.address, remoteModel.locale)
        // The average rating stays null when it is absent, and the review count is copied as it
        // is.
        val rating = remoteModel.averageRating?.toDouble()
        val reviewsCount = remoteModel.reviewsCountWithRating
        // A null review list becomes an empty list; each review keeps its image URL, rating and
        // comment, and its other fields are null.
        val review = remoteModel.reviews?.map {
            // Dates are parsed with a pattern that needs milliseconds and an offset;
            // parseLocalDateTime keeps the local time as written and drops the offset, and text
            // that does not match throws IllegalArgumentException, failing the whole place.
            PlaceEnterpriseModel.Review(
                it.image?.url,
                null,
                null,
                null,
                it.rating,
                null,
                it.comment,
                it.date?.let { at ->
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .withOffsetParsed()
                        .parseLocalDateTime(at)
                }
            )
        } ?: emptyList()

        return PlaceEnterpriseModel(
            canonical,
            id,
            phone,
            website,
            address,
            null,
            null,
            rating,
            reviewsCount,
            imageUrls,
            review,
            null
        )
    }
}
