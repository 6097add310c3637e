/*
 * Remote source contract returning transport options between two named coordinates for a currency
 * code; PublicTransportOptionsRepositoryImpl merges its single list with the other option sources.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel

interface LyftPublicTransportOptionsRemoteDatastore {

    fun get(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String
    ): Single<List<PublicTransportEnterpriseModel>>
}
