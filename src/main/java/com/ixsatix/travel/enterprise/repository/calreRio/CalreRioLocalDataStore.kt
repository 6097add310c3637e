package com.ixsatix.travel.enterprise.repository.calreRio

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

interface CalreRioLocalDataStore {

    fun clear(): b_2

    fun getAll(): y_2<List<ZentaRelEnterpriseModel>>

    /**
     * CalreRioRepositoryImpl.filterVisibleBy applies the visibleFrom/visibleTo date check to
     * this per-item result.
     */
    fun getBy(timelineItemId: String): y_2<List<ZentaRelEnterpriseModel>>

    fun save(calreRio: List<ZentaRelEnterpriseModel>): b_2
}
