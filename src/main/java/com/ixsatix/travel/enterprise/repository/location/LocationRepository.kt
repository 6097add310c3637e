package com.ixsatix.travel.enterprise.repository.location

import bp.p_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

/**
 * Both calls are forwarded by the implementation to the remote datastore.
 */
interface LocationRepository {
    fun getLastLocation(): y_2<CoordinateEnterpriseModel>
    fun observeLocationChange(): p_2<CoordinateEnterpriseModel>
}
