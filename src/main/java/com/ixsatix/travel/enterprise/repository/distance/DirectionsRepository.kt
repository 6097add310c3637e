/*
 * Declares the repository contract for directions between two coordinates with a set arrival time;
 * its signature matches the remote datastore exactly.
 */
package com.ixsatix.travel.enterprise.repository.distance

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.DirectionsEnterpriseModel
import org.joda.time.DateTime

interface DirectionsRepository {
    fun getDirections(from: CoordinateEnterpriseModel, to: CoordinateEnterpriseModel, arrivalTime: DateTime): Single<DirectionsEnterpriseModel>
}
