/*
 * Mirrors AddressRemoteDataStore member for member, so AddressRepositoryImpl can delegate with no
 * mapping. Both text searches take a nullable query, while lookups by position take either a
 * coordinate model or a plain string.
 */
package com.ixsatix.travel.enterprise.repository.address

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel

interface AddressRepository {

    fun getFromAddress(address: String, query: String?): Single<AddressEnterpriseModel>

    fun getFromLocation(location: CoordinateEnterpriseModel): Single<AddressEnterpriseModel>

    fun getGeocodeFromLocation(location: String): Single<GeocodeAddressEnterpriseModel>

    fun getFromAddressFormatted(address: String, query: String?): Single<String>

}
