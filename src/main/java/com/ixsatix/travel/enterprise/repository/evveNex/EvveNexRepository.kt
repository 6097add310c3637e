package com.ixsatix.travel.enterprise.repository.evveNex

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel

interface EvveNexRepository {

    /**
     * One call covers every request. EvveNexRepositoryImpl passes the list on unchanged.
     */
    fun get(request: List<EvveNexRequestModel>): Single<List<EvveNexEnterpriseModel>>

}
