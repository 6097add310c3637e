/*
 * Delegates to the injected EvveNexRemoteDataStore with no checks, so even an empty request list
 * reaches it, and its Single is returned as is.
 */
package com.ixsatix.travel.enterprise.repository.evveNex

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel
import javax.inject.Inject

class EvveNexRepositoryImpl @Inject constructor(
        private val remoteDataStore: EvveNexRemoteDataStore
) : EvveNexRepository {

    override fun get(request: List<EvveNexRequestModel>): Single<List<EvveNexEnterpriseModel>> {
        return remoteDataStore.get(request)
    }

}
