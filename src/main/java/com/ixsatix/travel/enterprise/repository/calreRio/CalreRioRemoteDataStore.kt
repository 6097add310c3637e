/*
 * Contract for fetching the full ZentaRelEnterpriseModel list from a remote source.
 */
package com.ixsatix.travel.enterprise.repository.calreRio

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

interface CalreRioRemoteDataStore {

    fun getAll(): Single<List<ZentaRelEnterpriseModel>>

}
