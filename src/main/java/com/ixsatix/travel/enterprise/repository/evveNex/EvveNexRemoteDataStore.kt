/*
 * Declares a batched call: a list of requests goes in, and one Single holding a list of results
 * comes out.
 */
package com.ixsatix.travel.enterprise.repository.evveNex

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel

interface EvveNexRemoteDataStore {

    fun get(request: List<EvveNexRequestModel>): Single<List<EvveNexEnterpriseModel>>

}
