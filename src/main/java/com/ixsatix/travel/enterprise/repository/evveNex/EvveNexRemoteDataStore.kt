package com.ixsatix.travel.enterprise.repository.evveNex

import bp.y_2
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel

interface EvveNexRemoteDataStore {

    /**
     * Takes a batch of requests in one call and returns a list of results.
     */
    fun get(request: List<EvveNexRequestModel>): y_2<List<EvveNexEnterpriseModel>>

}
