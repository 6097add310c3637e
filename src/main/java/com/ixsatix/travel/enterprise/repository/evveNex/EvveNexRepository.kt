package com.ixsatix.travel.enterprise.repository.evveNex

import bp.y_2
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel

interface EvveNexRepository {

    /**
     * One call covers every request. EvveNexRepositoryImpl passes the list on unchanged.
     */
    fun get(request: List<EvveNexRequestModel>): y_2<List<EvveNexEnterpriseModel>>

}
