package com.ixsatix.travel.enterprise.repository.appconfig

import bp.y_2
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel

interface AppConfigRemoteDataStore {

    /**
     * The result type is non-null, unlike the local store's reads, which may yield null.
     */
    fun get(): y_2<AppConfigEnterpriseModel>

}
