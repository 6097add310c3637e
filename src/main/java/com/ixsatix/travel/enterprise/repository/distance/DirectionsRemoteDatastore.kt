/*
 * Declares the remote source that resolves directions between two coordinates for a given arrival
 * time, returned as an RxJava Single.
 */
package com.ixsatix.travel.enterprise.repository.distance

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.DirectionsEnterpriseModel
import org.joda.time.DateTime

interface DirectionsRemoteDatastore {
    fun getDirections(from: CoordinateEnterpriseModel, to: CoordinateEnterpriseModel, arrivalTime: DateTime): Single<DirectionsEnterpriseModel>
}
