/*
 * Folds a list of Google address components into one AddressEnterpriseModel. It scans every type
 * of every component and assigns that component's long or short name to the matching field. After
 * the scan, the street line and region code are derived from the collected values.
 */
package app.google

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import directions.AddressComponent
import extensions.isGreaterThan
import extensions.isLessThan
import mapping.Mapper
import javax.inject.Inject

class GoogleAddressMapper @Inject constructor() : Mapper<List<AddressComponent>, AddressEnterpriseModel> {

    override fun map(remoteModel: List<AddressComponent>): AddressEnterpriseModel {
        var city: String? = null
        var postalCode: String? = null
        var address: String? = null
        var countryCode: String? = null
        var country: String? = null
        var state: String? = null
        var line2: String? = null
        var streetLbl: String? = null
        var streetNo: String? = null

        for (singleResult in remoteModel) {
            val types = singleResult.types ?: continue

            // Matching uses contains, so "sublocality_level_1" also sets city; only the postal
            // code type is matched exactly. A later component overwrites an earlier
            // one for the same field.
            for (type in types) {
                if (type == "postal_code") {
                    postalCode = singleResult.longName
                }

                // A country component supplies both the long name and the short code; the short
                // code later feeds regionCode.
                if (type.contains("country")) {
                    country = singleResult.longName
                    countryCode = singleResult.shortName
                }

                if (type.contains("street_number")) {
                    streetNo = singleResult.longName
                }

                if (type.contains("locality")) {
                    city = singleResult.longName
                }

                // The first-level area acts as city only if no locality was seen yet; otherwise
                // its short name becomes state. Order matters: if this component comes before the
                // locality, it fills city, the locality then overwrites city, and state stays
                // null.
                if (type.contains("administrative_area_level_1")) {
                    if (city == null) {
                        city = singleResult.longName
                    } else {
                        state = singleResult.shortName
                    }
                }

                if (type.contains("sublocality_level_1")) {
                    line2 = singleResult.longName
                }

                if (type.contains("route")) {
                    streetLbl = singleResult.longName
                }
            }
        }

        // Needs both a country code and a state whose length passes the bounds checks; country US
        // with state CA would give US-CA.
        val regionCode = if (countryCode != null && state != null && state.length isGreaterThan 1 && state.length isLessThan 4)
            "$countryCode-$state" else null

        // With street number 12 and route Main St, the address is 12 Main St. A number without a
        // route leaves address null.
        if (!streetLbl.isNullOrEmpty()) {
            val builder = StringBuilder()
            if (streetNo != null) {
                builder.append(streetNo).append(" ")
            }
            address = builder.append(streetLbl).toString()
        }

        return AddressEnterpriseModel(address, city, country, countryCode, regionCode, null, line2, postalCode)
    }
}
