/*
 * Declares a single app config fetch whose result, unlike the local reads, is non-null.
 */
package com.ixsatix.travel.enterprise.repository.appconfig

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel

interface AppConfigRemoteDataStore {

    fun get(): Single<AppConfigEnterpriseModel>

}
