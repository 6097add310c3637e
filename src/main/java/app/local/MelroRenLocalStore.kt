/*
 * Records which feature showcases have been shown, saving and reading them through the MelroRen
 * DAO and mapper. Each DAO call runs on subscription.
 */
package app.local

import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenLocalDataStore
import com.ixsatix.travel.storage.db.melroRen.MelroRenDatabase
import com.ixsatix.travel.storage.mapper.MelroRenMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class MelroRenLocalStore @Inject constructor(
  @JvmField val database: MelroRenDatabase,
  @JvmField val mapper: MelroRenMapper) : MelroRenLocalDataStore {

  override fun saveShownFeatureShowcases(list: List<MelroRenEnterpriseType>): Completable =
    Completable.fromCallable {
      database.melroRenDao()
        .insertAll(list.map(mapper::toStorageModel))
    }

  override fun getShownFeatureShowcases(): Single<List<MelroRenEnterpriseType>> =
    Single.fromCallable {
      // Mapping happens inside the callable, so a mapper failure becomes the Single's error.
      // Unlike other reads, null results are not filtered out.
      database.melroRenDao()
        .getAll()
        .map(mapper::toEnterpriseModel)
    }
}
