/*
 * Remote source contract with the same parameters as LyftPublicTransportOptionsRemoteDatastore,
 * returning a list of options that PublicTransportOptionsRepositoryImpl merges unless the vehicle
 * filter contains UBER.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel

interface UberPublicTransportOptionsRemoteDatastore {

    fun get(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String
    ): Single<List<PublicTransportEnterpriseModel>>
}
