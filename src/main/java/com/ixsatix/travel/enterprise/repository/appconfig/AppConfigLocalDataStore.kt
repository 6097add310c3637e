package com.ixsatix.travel.enterprise.repository.appconfig

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel

interface AppConfigLocalDataStore {

    /**
     * Synchronous and nullable, unlike get() and getByVersion(), which return wrapped nullable
     * results.
     */
    fun getInMemory(): AppConfigEnterpriseModel?

    fun get(): y_2<AppConfigEnterpriseModel?>

    fun getByVersion(version: Int): y_2<AppConfigEnterpriseModel?>

    fun save(config: AppConfigEnterpriseModel): b_2

}
