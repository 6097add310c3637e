/*
 * Converts an Android geocoder Address into an AddressEnterpriseModel, or returns null when the
 * address has no street name. The street is built from the thoroughfare and house number. The city
 * falls back from locality to admin area to sub-admin area. A state code is only formed from the
 * country code and a short admin area.
 */
package addressmapping

import android.location.Address
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import extensions.isGreaterThan
import extensions.isLessThan
import javax.inject.Inject
import mapping.Mapper

class AddressMapper @Inject constructor() : Mapper<Address, AddressEnterpriseModel?> {
    override fun map(remoteModel: Address): AddressEnterpriseModel? {
        val street: String?
        if (remoteModel.thoroughfare != null && remoteModel.subThoroughfare != null) {
            street = "${remoteModel.thoroughfare} ${remoteModel.subThoroughfare}"
        } else if (remoteModel.thoroughfare != null) {
            street = remoteModel.thoroughfare
        } else {
            return null
        }

        val city = remoteModel.locality ?: remoteModel.adminArea ?: remoteModel.subAdminArea

        // Only short admin area names are taken as a state code
        val stateCode: String?
        val countryCode = remoteModel.countryCode
        val adminArea = remoteModel.adminArea
        if (countryCode != null && adminArea != null && adminArea.length isGreaterThan 1 && adminArea.length isLessThan 4) {
            // For example, country code "US" and admin area "CA" give "US-CA".
            stateCode = "$countryCode-$adminArea"
        } else {
            stateCode = null
        }

        // Android address lines are zero-based, so getAddressLine(1) is the second line, not the
        // first.
        return AddressEnterpriseModel(addressLine1 = street,
            city = city,
            country = remoteModel.countryName,
            countryCode = countryCode,
            stateCode = stateCode,
            name = null,
            addressLine2 = remoteModel.getAddressLine(1),
            postalCode = remoteModel.postalCode)
    }

}
