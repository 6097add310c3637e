/*
 * Remote source contract for transport options between two named coordinates; unlike the other two
 * option sources it receives the nullable enabled vehicle type list, which
 * PublicTransportOptionsRepositoryImpl passes through unchanged.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType

interface Rome2RioPublicTransportOptionsRemoteDatastore {

    fun get(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            enabledVehicleTypes: List<VehicleEnterpriseType>?
    ): Single<List<PublicTransportEnterpriseModel>>
}
