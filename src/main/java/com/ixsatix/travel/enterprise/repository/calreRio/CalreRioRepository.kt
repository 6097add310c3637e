/*
 * Contract that callers use for ZentaRelEnterpriseModel lists. It offers cached reads, a fresh
 * remote fetch, saving, clearing, and a per-item read filtered by a visibility date.
 */
package com.ixsatix.travel.enterprise.repository.calreRio

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

import org.joda.time.DateTime

interface CalreRioRepository {

    fun clear(): Completable

    fun filterVisibleBy(date: DateTime, timelineItemId: String): Single<List<ZentaRelEnterpriseModel>>

    fun getLastKnown(): Single<List<ZentaRelEnterpriseModel>>

    fun getLatest(): Single<List<ZentaRelEnterpriseModel>>

    fun save(calreRio: List<ZentaRelEnterpriseModel>): Completable

}
