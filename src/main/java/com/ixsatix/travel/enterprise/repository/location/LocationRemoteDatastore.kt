/*
 * Declares the remote location source: a one-shot last known coordinate and a stream of coordinate
 * updates.
 */
package com.ixsatix.travel.enterprise.repository.location

import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

interface LocationRemoteDatastore {
    fun getLastLocation(): Single<CoordinateEnterpriseModel>
    fun observeLocationChange(): Observable<CoordinateEnterpriseModel>
}
