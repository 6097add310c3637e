/*
 * Declares local reads and writes of the app config; every read may yield null.
 */
package com.ixsatix.travel.enterprise.repository.appconfig

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel

interface AppConfigLocalDataStore {

    /**
     * The only synchronous member; there is no Single to subscribe to.
     */
    fun getInMemory(): AppConfigEnterpriseModel?

    fun get(): Single<AppConfigEnterpriseModel?>

    fun getByVersion(version: Int): Single<AppConfigEnterpriseModel?>

    fun save(config: AppConfigEnterpriseModel): Completable

}
