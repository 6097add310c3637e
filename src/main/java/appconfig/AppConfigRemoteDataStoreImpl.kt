/*
 * Fetches the app configuration from the remote service and passes each emitted value through the
 * injected mapper, so callers of the data store receive the enterprise model as a Single that
 * fails whenever the service call fails.
 */
package appconfig

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import app.config.AppConfigMapper
import javax.inject.Inject

class AppConfigRemoteDataStoreImpl @Inject constructor(
        private val service: RoadmapService,
        private val mapper: AppConfigMapper) : AppConfigRemoteDataStore {

    // Maps the remote configuration to the enterprise model.
    override fun get(): Single<AppConfigEnterpriseModel> = service.getAppConfiguration()
            .map { mapper.map(it) }

}
