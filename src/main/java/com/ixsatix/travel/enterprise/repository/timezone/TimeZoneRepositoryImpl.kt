/*
 * Implements TimeZoneRepository by passing every request straight to the injected
 * TimeZoneRemoteDataStore, with no caching or local fallback, so each result and error comes from
 * the remote store.
 */
package com.ixsatix.travel.enterprise.repository.timezone

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import javax.inject.Inject
import org.joda.time.DateTimeZone

class TimeZoneRepositoryImpl @Inject constructor(
        private val remoteDataStore: TimeZoneRemoteDataStore
    ) : TimeZoneRepository {

    override fun getBy(coordinate: CoordinateEnterpriseModel, timestamp: Long): Single<DateTimeZone> =
            remoteDataStore.getBy(coordinate, timestamp)
}
