/*
 * Remote source contract that resolves a coordinate and a timestamp to one Joda DateTimeZone,
 * emitted as a Single.
 */
package com.ixsatix.travel.enterprise.repository.timezone

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import org.joda.time.DateTimeZone

interface TimeZoneRemoteDataStore{

    fun getBy(coordinate: CoordinateEnterpriseModel, timestamp: Long): Single<DateTimeZone>
}
