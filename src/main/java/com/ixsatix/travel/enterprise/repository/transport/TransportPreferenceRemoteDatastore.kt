/*
 * Remote lookup of the transport preference for a coordinate, which may be null; the result is an
 * Optional that may be empty.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import java.util.Optional

interface TransportPreferenceRemoteDatastore {

    fun get(coordinate: CoordinateEnterpriseModel?): Single<Optional<TransportRegionPreferenceEnterpriseModel>>
}
