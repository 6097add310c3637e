package com.ixsatix.travel.enterprise.repository.calreRio

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

import org.joda.time.DateTime

interface CalreRioRepository {

    fun clear(): b_2

    /**
     * Returns only tips linked to timelineItemId whose visibility window contains date.
     */
    fun filterVisibleBy(date: DateTime, timelineItemId: String): y_2<List<ZentaRelEnterpriseModel>>

    fun getLastKnown(): y_2<List<ZentaRelEnterpriseModel>>

    fun getLatest(): y_2<List<ZentaRelEnterpriseModel>>

    fun save(calreRio: List<ZentaRelEnterpriseModel>): b_2

}
