/*
 * Converts an optional place request type into its query string and returns null when no type is
 * given.
 */
package app.google

import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import javax.inject.Inject
import mapping.ReverseMapper

class PlaceRequestTypeMapper @Inject constructor() : ReverseMapper<PlaceRequestEnterpriseType?, String?> {

    override fun reverseMap(enterpriseModel: PlaceRequestEnterpriseType?): String? {
        return when (enterpriseModel) {
            null -> null
            PlaceRequestEnterpriseType.Geocode -> "geocode"
            PlaceRequestEnterpriseType.Address -> "address"
            PlaceRequestEnterpriseType.Establishment -> "establishment"
            // Regions and Cities yield parenthesised values, unlike the plain names of the other
            // three types.
            PlaceRequestEnterpriseType.Regions -> "(regions)"
            PlaceRequestEnterpriseType.Cities -> "(cities)"
        }
    }
}
