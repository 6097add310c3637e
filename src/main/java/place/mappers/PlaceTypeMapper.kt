/*
 * Translates between remote category strings and place types in both directions, using three known
 * pairs; anything else is logged at debug level and becomes Unknown in one direction or null in
 * the other.
 */
package place.mappers

import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import javax.inject.Inject
import mapping.Mapper
import mapping.ReverseMapper

class PlaceTypeMapper @Inject constructor() : Mapper<String?, PlaceEnterpriseType>,
    ReverseMapper<PlaceEnterpriseType, String?> {

    override fun map(remoteModel: String?) = fromRemote(remoteModel)

    /**
     * Null or an unlisted string gives Unknown, so "eat" goes to Restaurant and back to "eat", but
     * an unknown string comes back as null.
     */
    internal fun fromRemote(type: String?): PlaceEnterpriseType = when (type) {
        "flights" -> PlaceEnterpriseType.Airport
        "sleep" -> PlaceEnterpriseType.Lodging
        "eat" -> PlaceEnterpriseType.Restaurant
        else -> {
            Logger2.debug("mapFromRemote: $type is not supported")
            PlaceEnterpriseType.Unknown
        }
    }

    override fun reverseMap(enterpriseModel: PlaceEnterpriseType) = toRemote(enterpriseModel)

    /**
     * Any type without a remote string, Unknown included, gives null.
     */
    internal fun toRemote(placeEnterpriseType: PlaceEnterpriseType): String? = when (placeEnterpriseType) {
        PlaceEnterpriseType.Airport -> "flights"
        PlaceEnterpriseType.Lodging -> "sleep"
        PlaceEnterpriseType.Restaurant -> "eat"
        else -> {
            Logger2.debug("mapFromEnterpriseModel: $placeEnterpriseType is not supported")
            null
        }
    }
}
