package com.ixsatix.travel.enterprise.repository.location

import bp.p_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

interface LocationRemoteDatastore {
    fun getLastLocation(): y_2<CoordinateEnterpriseModel>
    /**
     * Change observation returns a different type from the one-off last location.
     */
    fun observeLocationChange(): p_2<CoordinateEnterpriseModel>
}
