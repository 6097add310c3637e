/*
 * Declares four address lookups, each returned as an RxJava Single that delivers one value or one
 * error. AddressRepositoryImpl forwards every AddressRepository call to the matching member here
 * unchanged.
 */
package com.ixsatix.travel.enterprise.repository.address

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel

interface AddressRemoteDataStore {

    fun getFromAddress(address: String, query: String?): Single<AddressEnterpriseModel>

    fun getFromLocation(location: CoordinateEnterpriseModel): Single<AddressEnterpriseModel>

    fun getGeocodeFromLocation(location: String): Single<GeocodeAddressEnterpriseModel>

    fun getFromAddressFormatted(address: String, query: String?): Single<String>

}
