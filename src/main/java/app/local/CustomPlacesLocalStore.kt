/*
 * Persists user-defined place filters and the places that belong to each one, converting between
 * enterprise and storage models. Places are tied to their filter by its name: saveCustomPlaces
 * pairs each place with filter.name, and getCustomPlacesByFilter queries by the same filter.name.
 * Saves and reads must therefore use the same filter to find the places. Every DAO call is
 * deferred until the returned Single or Completable is subscribed.
 */
package app.local

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType.CustomFilter
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore
import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper
import io.reactivex.Completable
import io.reactivex.Single

import java.util.Optional

import javax.inject.Inject

/**
 * filterMapper (a PlaceCustomFilterMapper) converts filters, and placeMapper (a
 * PlaceEnterpriseMapper) converts places.
 */
class CustomPlacesLocalStore @Inject constructor(
  @JvmField val database: CustomPlaceDatabase,
  val filterMapper: PlaceCustomFilterMapper,
  val placeMapper: PlaceEnterpriseMapper
) : CustomPlacesLocalDataStore {

  override fun saveCustomFilters(filters: List<CustomFilter>): Completable =
    Completable.fromCallable {
      database.customPlaceDao().insertFilters(filters.map { filterMapper.toStorageModel(it) })
    }

  override fun saveCustomPlaces(filter: CustomFilter, places: List<PlaceEnterpriseModel>): Completable =
    Completable.fromCallable {
      // Each place is wrapped with filter.name in PlaceEnterpriseMapper.Params before mapping, and
      // getCustomPlacesByFilter looks places up by that same name.
      database.customPlaceDao().insertPlaces(places.map { placeMapper.toStorageModel(PlaceEnterpriseMapper.Params(filter.name, it)) })
    }

  override fun getCustomFilters(): Single<List<CustomFilter>> =
    Single.fromCallable { database.customPlaceDao().getAllFilters() }
      .map { it.mapNotNull(filterMapper::toEnterpriseModel) }

  override fun getCustomPlaceById(id: String): Single<Optional<PlaceEnterpriseModel>> =
    Single
      .fromCallable { Optional.ofNullable(database.customPlaceDao().findPlaceById(id)) }
      .flatMap { storage ->
        Single.just(storage.map { placeMapper.toEnterpriseModel(it)?.model })
      }

  override fun getCustomPlacesByFilter(filter: CustomFilter): Single<List<PlaceEnterpriseModel>> =
    Single.fromCallable { database.customPlaceDao().findPlacesByFilterId(filter.name) }
      .map { it.mapNotNull { place -> placeMapper.toEnterpriseModel(place)?.model } }
}
