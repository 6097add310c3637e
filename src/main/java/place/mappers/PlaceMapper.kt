/*
 * Turns a remote place into a place model. Required fields are checked first, then a point is
 * built from the title, coordinate, type, source id and image flag. PlaceTypeMapper turns the
 * category into a type and AddressMapper builds the address. Rating, review count and reviews are
 * never filled here, unlike PlaceReviewsMapper, which shares the same helpers.
 */
package place.mappers

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import places.Place

class PlaceMapper @Inject constructor(
    private val placeTypeMapper: PlaceTypeMapper,
    private val addressMapper: AddressMapper
) : Mapper<Place, PlaceEnterpriseModel> {

    override fun map(remoteModel: Place): PlaceEnterpriseModel {
        // Each requireNotNull throws IllegalArgumentException with its message, so a place missing
        // its id, category, title, location or either coordinate fails the whole mapping instead
        // of yielding a partial model.
        val id = requireNotNull(remoteModel.id) { "Place.id can't be null" }
        val category = requireNotNull(remoteModel.category) { "Place.category can't be null" }
        val title = requireNotNull(remoteModel.title) { "Place.title can't be null" }
        val location = requireNotNull(remoteModel.location) { "Place.location can't be null" }
        val latitude = requireNotNull(location.latitude) { "Place.location.latitude can't be null" }
        val longitude = requireNotNull(location.longitude) { "Place.location.longitude can't be null" }

        val coordinate = CoordinateEnterpriseModel(latitude.toDouble(), longitude.toDouble())
        // A category outside the three known ones becomes Unknown rather than failing.
        val type = placeTypeMapper.fromRemote(category)
        val source = PlacePointEnterpriseModel.Source.Cylafen(id)
        val imageUrl = remoteModel.image?.url
        // hasImage is false for both a null and an empty URL.
        val hasImage = imageUrl.isNullOrEmpty().not()
        val canonical = PlacePointEnterpriseModel(
            title,
            coordinate,
            type,
            source,
            hasImage
        )
        val phone = remoteModel.phone
        val website = remoteModel.website
        val address = addressMapper.mapAddress(remoteModel.address, remoteModel.locale)
        // Holds zero or one URL and is empty when the image or its URL is null.
        val imageUrls = listOfNotNull(imageUrl)
        // A basic place never carries reviews, so this list is always empty.
        val reviews = emptyList<PlaceEnterpriseModel.Review>()

        return PlaceEnterpriseModel(
            canonical,
            id,
            phone,
            website,
            address,
            null,
            null,
            null,
            null,
            imageUrls,
            reviews,
            null
        )
    }
}
