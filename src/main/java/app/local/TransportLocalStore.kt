/*
 * Stores transport-option preferences per region, with one reserved region key for global
 * preferences. The global methods reuse the per-region save and lookup with globalRegion, so
 * global settings are kept and read back like any other region under that key. A missing row comes
 * back as Optional.empty(), and a null DAO turns the save into a no-op.
 */
package app.local

import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.TransportLocalDataStore
import com.ixsatix.travel.storage.db.transport.TransportDatabase
import com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper
import io.reactivex.Completable
import io.reactivex.Single

import java.util.Optional

import javax.inject.Inject

class TransportLocalStore @Inject constructor(
  @JvmField val database: TransportDatabase,
  val mapper: TransportRegionPreferenceMapper
) : TransportLocalDataStore {

  companion object {
    /**
     * Both global methods pass this key, so the saved global preference and the lookup always use
     * the same region value.
     */
    private const val globalRegion = "global"
  }

  override fun saveTransportPreference(transportPreference: TransportRegionPreferenceEnterpriseModel): Completable {
    return Completable.fromCallable {
      // If transportDao() is null, the insert is skipped and the Completable still completes.
      database.transportDao()
        ?.insert(mapper.toStorageModel(transportPreference))
    }
  }

  override fun getTransportPreference(region: String): Single<Optional<TransportRegionPreferenceEnterpriseModel>> {
    return Single.fromCallable { Optional.ofNullable(database.transportDao()?.findByRegion(region)) }
      .flatMap { optionalStored ->
        Single.just(optionalStored.map(mapper::toEnterpriseModel))
      }
  }

  override fun getLastKnownGlobalPreferences(): Single<Optional<TransportRegionPreferenceEnterpriseModel>> {
    return getTransportPreference(globalRegion)
  }

  override fun saveTransportGlobalPreference(transportPreferences: List<TransportOptionFilterEnterpriseModel>): Completable {
    // Wraps the filter list in a preference whose region is globalRegion, which is the row
    // getLastKnownGlobalPreferences reads back.
    return saveTransportPreference(
      TransportRegionPreferenceEnterpriseModel(globalRegion, transportPreferences)
    )
  }
}
