/*
 * Contract for the on-device store of ZentaRelEnterpriseModel lists. It covers clearing,
 * whole-list reads, per-timeline-item reads and saving, each returned as an RxJava Single or
 * Completable.
 */
package com.ixsatix.travel.enterprise.repository.calreRio

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

interface CalreRioLocalDataStore {

    fun clear(): Completable

    fun getAll(): Single<List<ZentaRelEnterpriseModel>>

    /**
     * CalreRioRepositoryImpl.filterVisibleBy applies the visibleFrom/visibleTo date check to
     * this per-item result.
     */
    fun getBy(timelineItemId: String): Single<List<ZentaRelEnterpriseModel>>

    fun save(calreRio: List<ZentaRelEnterpriseModel>): Completable
}
