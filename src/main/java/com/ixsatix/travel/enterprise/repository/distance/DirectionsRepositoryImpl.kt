/*
 * Implements the directions repository by passing each call straight to the injected remote
 * datastore, with no caching, mapping or error handling added.
 */
package com.ixsatix.travel.enterprise.repository.distance

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.DirectionsEnterpriseModel
import javax.inject.Inject
import org.joda.time.DateTime

class DirectionsRepositoryImpl @Inject constructor(val remoteDateStore: DirectionsRemoteDatastore) : DirectionsRepository {
    /**
     * The datastore's Single is returned unchanged, so any error it emits reaches the caller as
     * is.
     */
    override fun getDirections(from: CoordinateEnterpriseModel, to: CoordinateEnterpriseModel, arrivalTime: DateTime): Single<DirectionsEnterpriseModel> = remoteDateStore.getDirections(from, to, arrivalTime)
}
