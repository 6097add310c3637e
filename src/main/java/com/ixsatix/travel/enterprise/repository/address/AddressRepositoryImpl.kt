/*
 * Implements AddressRepository by handing each call straight to the injected
 * AddressRemoteDataStore and returning its Single untouched, so results and errors all come from
 * the data store; no caching, mapping or state lives here.
 */
package com.ixsatix.travel.enterprise.repository.address

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
        private val remoteDataStore: AddressRemoteDataStore
) : AddressRepository {

    override fun getFromAddress(address: String, query: String?): Single<AddressEnterpriseModel> {
        return remoteDataStore.getFromAddress(address, query)
    }

    override fun getFromAddressFormatted(address: String, query: String?): Single<String> {
        return remoteDataStore.getFromAddressFormatted(address, query)
    }

    /**
     * The parameter is named coordinate here but location in AddressRepository; callers using
     * named arguments through the interface type must write location.
     */
    override fun getFromLocation(coordinate: CoordinateEnterpriseModel): Single<AddressEnterpriseModel> {
        return remoteDataStore.getFromLocation(coordinate)
    }

    override fun getGeocodeFromLocation(location: String): Single<GeocodeAddressEnterpriseModel> {
        return remoteDataStore.getGeocodeFromLocation(location)
    }

}
