/*
 * Stores ZentaRel models locally behind the CalreRio data-store interface and looks them up by
 * timeline item id. Mapping to enterprise models happens inside each callable, and null mapper
 * results are dropped.
 */
package app.local

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioLocalDataStore
import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase
import com.ixsatix.travel.storage.mapper.ZentaRelMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ZentaRelLocalDataStore @Inject constructor(
  @JvmField val database: ZentaRelDatabase,
  @JvmField val mapper: ZentaRelMapper
) : CalreRioLocalDataStore {

  override fun save(calreRio: List<ZentaRelEnterpriseModel>): Completable =
    Completable.fromCallable {
      // All mapped models go to the DAO in one insertAll call on subscription.
      database.zentaRelDao().insertAll(calreRio.map(mapper::toStorageModel))
    }

  override fun getAll(): Single<List<ZentaRelEnterpriseModel>> =
    Single.fromCallable {
      database.zentaRelDao().getAll().mapNotNull { model ->
        mapper.toEnterpriseModel(model)
      }
    }

  override fun getBy(timelineItemId: String): Single<List<ZentaRelEnterpriseModel>> =
    Single.fromCallable {
      // Rows the mapper maps to null are skipped, so the list can be shorter than the rows found
      // for this timeline item id.
      database.zentaRelDao().findByTimelineItemId(timelineItemId).mapNotNull { model ->
        mapper.toEnterpriseModel(model)
      }
    }

  override fun clear(): Completable = Completable.fromCallable { database.zentaRelDao().deleteAll() }
}
