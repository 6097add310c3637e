package com.ixsatix.travel.enterprise.repository.timezone

import bp.y_2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import org.joda.time.DateTimeZone

/**
 * This is the domain-facing time zone lookup. Its signature matches the remote store one-to-one.
 */
interface TimeZoneRepository {

    fun getBy(coordinate: CoordinateEnterpriseModel, timestamp: Long): y_2<DateTimeZone>
}
