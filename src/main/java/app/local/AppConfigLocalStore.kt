/*
 * Reads and writes the app configuration through the configuration database's DAO, and uses the
 * injected mapper to convert between stored rows and enterprise models. save sets an in-memory
 * copy before it inserts. getInMemory returns that copy when present and otherwise blocks on the
 * latest stored row, but it does not store what it loads. get and getByVersion always query the
 * database.
 */
package app.local

import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore
import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase
import com.ixsatix.travel.storage.mapper.AppConfigMapper
import javax.inject.Inject

class AppConfigLocalStore @Inject constructor(val mapper: AppConfigMapper, private val database: AppConfigDatabase) : AppConfigLocalDataStore {

    private var cachedAppConfig: AppConfigEnterpriseModel? = null

    override fun get(): io.reactivex.Single<AppConfigEnterpriseModel?> {
        // first() throws when the result list is empty, so the Single fails when no configuration
        // is stored.
        return database.appConfigDao().findLatest()
                .map { mapper.toEnterpriseModel(it.first()) }
    }

    override fun getByVersion(appConfigVersion: Int): io.reactivex.Single<AppConfigEnterpriseModel?> {
        return database.appConfigDao().findByVersion(appConfigVersion)
                .map { mapper.toEnterpriseModel(it.first()) }
    }

    override fun getInMemory(): AppConfigEnterpriseModel? {
        var result = cachedAppConfig
        if (result == null) {
            // Any failure becomes null instead of an exception, including an empty table where
            // first() throws.
            result = try {
                database.appConfigDao().findLatest()
                        .map { mapper.toEnterpriseModel(it.first()) }
                        .blockingGet()
            } catch (exception: Exception) {
                null
            }
        }
        return result
    }

    override fun save(appConfig: AppConfigEnterpriseModel): io.reactivex.Completable {
        // The cache changes at once, even if the returned insert is never subscribed or fails.
        cachedAppConfig = appConfig

        val storedAppConfig = mapper.toStorageModel(appConfig)
        return database.appConfigDao().insert(storedAppConfig)
    }
}
