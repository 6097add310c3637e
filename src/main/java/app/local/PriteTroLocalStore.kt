/*
 * Keeps a cached set of suggestions in ZenroVioDatabase, mapping between stored and enterprise
 * models. save replaces the entire set rather than merging into it. delete removes one entry by id
 * and clear removes all of them. Every DAO access uses a safe call, so a null DAO turns writes
 * into no-ops.
 */
package app.local

import app.database.stored.StoredSuggestion
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroLocalDatastore
import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase
import com.ixsatix.travel.storage.mapper.StorageMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PriteTroLocalStore @Inject constructor(
  val database: ZenroVioDatabase,
  val mapper: StorageMapper<StoredSuggestion, PriteTroEnterpriseModel>
) : PriteTroLocalDatastore {

  override fun delete(id: String): Completable =
    Completable.fromCallable { database.zenroVioDao()?.deleteById(id) }

  override fun clear(): Completable =
    Completable.fromCallable { database.zenroVioDao()?.deleteAll() }

  /**
   * Both writes run in one transaction on the subscriber's scheduler, and a failure is signalled
   * through the returned Completable.
   */
  override fun save(suggestions: List<PriteTroEnterpriseModel>): Completable {
    // The writes run on subscription; the returned Completable signals completion or failure.
    return Completable.fromCallable {
      database.runInTransaction(Runnable {
        // Deleting before inserting inside one transaction means the old set is fully replaced. An
        // empty list leaves the table empty.
        database.zenroVioDao()?.deleteAll()

        database.zenroVioDao()?.insertAll(suggestions.map(mapper::toStorageModel))
      })
    }
  }

  override fun getAll(): Single<List<PriteTroEnterpriseModel>> =
    Single.fromCallable { database.zenroVioDao()?.getAll() }
      .map { it.mapNotNull(mapper::toEnterpriseModel) }

  override fun get(id: String): Single<PriteTroEnterpriseModel> =
    Single.fromCallable { database.zenroVioDao()?.findById(id) }
      .map { mapper.toEnterpriseModel(it) }
}
