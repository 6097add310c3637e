/*
 * Builds an address model from a free-text address and an optional locale, taking city, country
 * and country code from the locale and adding a combined state code when one qualifies.
 */
package place.mappers

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import extensions.isGreaterThan
import extensions.isLessThan
import javax.inject.Inject
import places.Locale

class AddressMapper @Inject constructor() {

    fun mapAddress(address: String?, locale: Locale?): AddressEnterpriseModel? {
        // Returns null only when the address is null or empty and the locale is also null; either
        // one alone is enough to build a model.
        return if (!address.isNullOrEmpty() || locale != null) {
            val city = locale?.city
            val country = locale?.country
            val isoCode2 = locale?.countryIso2
            var stateIso2 = locale?.stateIso2
            // The state code is dropped unless the locale, country code and state code are all
            // present and its length passes both bounds; otherwise it is prefixed with the country
            // code, so country US with state CA gives US-CA.
            if (locale == null || isoCode2 == null || stateIso2 == null || (stateIso2.length isGreaterThan 1).not() || (stateIso2.length isLessThan 4).not()) {
                stateIso2 = null
            } else {
                stateIso2 = "$isoCode2-$stateIso2"
            }
            AddressEnterpriseModel(address, city, country, isoCode2, stateIso2, null, null, null)
        } else {
            null
        }
    }

}
