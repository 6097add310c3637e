/*
 * Implements the location repository as a direct pass-through to the injected remote datastore.
 */
package com.ixsatix.travel.enterprise.repository.location

import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(private val remoteDateStore: LocationRemoteDatastore) : LocationRepository {
    override fun getLastLocation(): Single<CoordinateEnterpriseModel> = remoteDateStore.getLastLocation()

    /**
     * Subscribers get whatever Observable the datastore returns, because this class adds no
     * sharing, replay or threading of its own.
     */
    override fun observeLocationChange(): Observable<CoordinateEnterpriseModel> = remoteDateStore.observeLocationChange()
}
