/*
 * Stores frequently used places and their frequency counts in the place database, mapping between
 * enterprise and storage models. Each method defers its DAO call until subscription, so the
 * database is untouched until the returned Single or Completable is subscribed.
 */
package app.local

import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceLocalDatastore
import com.ixsatix.travel.storage.db.place.PlaceDatabase
import com.ixsatix.travel.storage.mapper.FrequentPlaceMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FrequentPlaceLocalStore @Inject constructor(
  @JvmField val database: PlaceDatabase,
  val mapper: FrequentPlaceMapper
) : FrequentPlaceLocalDatastore {

  override fun insert(frequentPlace: FrequentPlaceEnterpriseModel): Completable {
    return Completable.fromCallable {
      database.placeDao().insert(mapper.toStorageModel(frequentPlace))
    }
  }

  override fun getFrequentPlaces(): Single<List<FrequentPlaceEnterpriseModel>> {
    return Single.fromCallable { database.placeDao().getAll() }
      .map { list -> list.map(mapper::toEnterpriseModel) }
  }

  override fun getFrequentPlace(placeId: String): Single<FrequentPlaceEnterpriseModel> {
    // Unlike the list read, nothing is filtered here: if findById yields null, fromCallable
    // signals an error instead of emitting.
    return Single.fromCallable { database.placeDao().findById(placeId) }
      .map { mapper.toEnterpriseModel(it) }
  }

  override fun incrementPlace(placeId: String): Completable {
    return Completable.fromCallable { database.placeDao().incrementFrequency(placeId) }
  }

  override fun clear(): Completable {
    // Clears the whole PlaceDatabase through clearAllTables instead of a DAO delete, so every
    // table in it is emptied.
    return Completable.fromCallable { database.clearAllTables() }
  }
}
