/*
 * Reads the address components of the first geocoding result, drops null entries and lets
 * GoogleAddressMapper build the address from them.
 */
package app.google

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import directions.AddressComponent
import directions.GeocodeResponse
import mapping.Mapper
import javax.inject.Inject

class PlaceDetailsAddressMapper @Inject constructor(
    private val googleAddressMapper: GoogleAddressMapper
) : Mapper<GeocodeResponse, AddressEnterpriseModel> {

    override fun map(remoteModel: GeocodeResponse): AddressEnterpriseModel {
        // Missing results or components throw IllegalArgumentException; an empty results list
        // fails in get(0) instead.
        val addressComponents = remoteModel.results?.get(0)?.addressComponents
            ?: throw IllegalArgumentException("PlaceDetailsResponse can't be null")
        // GoogleAddressMapper takes a list of non-null components, so nulls are filtered out here.
        val airports = mutableListOf<AddressComponent>()
        for (airPortResult in addressComponents) {
            if (airPortResult != null) {
                airports.add(airPortResult)
            }
        }
        return googleAddressMapper.map(airports)
    }
}
