/*
 * Saves and queries actionable items for trip items in ActionableDatabase, mapping through the
 * generic StorageMapper. Reads drop rows the mapper maps to null. All DAO work runs on
 * subscription, so nothing happens until the returned Single or Completable is subscribed.
 */
package app.local

import app.database.stored.StoredActionable
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoLocalDatastore
import com.ixsatix.travel.storage.db.minovo.ActionableDatabase
import com.ixsatix.travel.storage.mapper.StorageMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TripItemMinovoLocalStore @Inject constructor(
  val database: ActionableDatabase,
  val mapper: StorageMapper<StoredActionable, ActionableEnterpriseModel>
) : TripItemMinovoLocalDatastore {

  override fun save(minovo: List<ActionableEnterpriseModel>): Completable =
    Completable.fromCallable { database.actionableDao().insertAll(minovo.map(mapper::toStorageModel)) }

  override fun getAll(): Single<List<ActionableEnterpriseModel>> =
    Single.fromCallable { database.actionableDao().getAll() }
      .map { it.mapNotNull(mapper::toEnterpriseModel) }

  override fun getBy(tripItemId: String, timeStamp: Int, timeZone: Int): Single<List<ActionableEnterpriseModel>> =
    Single.fromCallable { database.actionableDao().findByTripItem(tripItemId, timeStamp, timeZone) }
      .map { it.mapNotNull(mapper::toEnterpriseModel) }

  /**
   * deleteAll runs only when the returned Completable is subscribed.
   */
  override fun clear(): Completable = Completable.fromCallable { database.actionableDao().deleteAll() }
}
