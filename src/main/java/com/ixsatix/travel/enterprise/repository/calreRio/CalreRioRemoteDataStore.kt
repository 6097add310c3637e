package com.ixsatix.travel.enterprise.repository.calreRio

import bp.y_2

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

/**
 * There is no save or clear here, so persisting remote tips goes through the local store.
 */
interface CalreRioRemoteDataStore {

    fun getAll(): y_2<List<ZentaRelEnterpriseModel>>

}
