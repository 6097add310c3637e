/*
 * Repository contract callers use to get a coordinate's DateTimeZone at a timestamp, as a single
 * emission.
 */
package com.ixsatix.travel.enterprise.repository.timezone

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import org.joda.time.DateTimeZone

interface TimeZoneRepository {

    fun getBy(coordinate: CoordinateEnterpriseModel, timestamp: Long): Single<DateTimeZone>
}
