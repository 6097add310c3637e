/*
 * Declares repository access to the last known coordinate and to an Observable of later location
 * changes.
 */
package com.ixsatix.travel.enterprise.repository.location

import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

interface LocationRepository {
    fun getLastLocation(): Single<CoordinateEnterpriseModel>
    fun observeLocationChange(): Observable<CoordinateEnterpriseModel>
}
