package com.ixsatix.travel.enterprise.repository.location

import bp.p_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import javax.inject.Inject

/**
 * Keeps no state; both results come straight from the remote datastore, unchanged.
 */
class LocationRepositoryImpl @Inject constructor(private val remoteDateStore: LocationRemoteDatastore) : LocationRepository {
    override fun getLastLocation(): y_2<CoordinateEnterpriseModel> = remoteDateStore.getLastLocation()

    override fun observeLocationChange(): p_2<CoordinateEnterpriseModel> = remoteDateStore.observeLocationChange()
}
