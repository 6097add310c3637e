package com.ixsatix.travel.enterprise.repository.address

import bp.y_2
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel
import javax.inject.Inject

/**
 * Pure pass-through: arguments, including a null query, reach the remote store as given, and its
 * results come back untouched.
 */
class AddressRepositoryImpl @Inject constructor(
        private val remoteDataStore: AddressRemoteDataStore
) : AddressRepository {

    override fun getFromAddress(address: String, query: String?): y_2<AddressEnterpriseModel> {
        return remoteDataStore.getFromAddress(address, query)
    }

    override fun getFromAddressFormatted(address: String, query: String?): y_2<String> {
        return remoteDataStore.getFromAddressFormatted(address, query)
    }

    /**
     * This parameter is named coordinate, but the interface calls it location, so named-argument
     * callers typed as AddressRepository must use location.
     */
    override fun getFromLocation(coordinate: CoordinateEnterpriseModel): y_2<AddressEnterpriseModel> {
        return remoteDataStore.getFromLocation(coordinate)
    }

    override fun getGeocodeFromLocation(location: String): y_2<GeocodeAddressEnterpriseModel> {
        return remoteDataStore.getGeocodeFromLocation(location)
    }

}
