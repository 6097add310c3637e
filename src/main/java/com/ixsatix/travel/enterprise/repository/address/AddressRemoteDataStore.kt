package com.ixsatix.travel.enterprise.repository.address

import bp.y_2
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel

/**
 * Remote source of address data. AddressRepositoryImpl forwards every call here unchanged, so
 * signatures must stay aligned with AddressRepository.
 */
interface AddressRemoteDataStore {

    fun getFromAddress(address: String, query: String?): y_2<AddressEnterpriseModel>

    fun getFromLocation(location: CoordinateEnterpriseModel): y_2<AddressEnterpriseModel>

    fun getGeocodeFromLocation(location: String): y_2<GeocodeAddressEnterpriseModel>

    fun getFromAddressFormatted(address: String, query: String?): y_2<String>

}
