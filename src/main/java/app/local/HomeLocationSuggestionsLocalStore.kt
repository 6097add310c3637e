/*
 * Stores suggested home locations by delegating directly to the suggestions DAO. Its delete and
 * insert methods already return Completables, so no fromCallable wrapping is needed. Reads map
 * stored rows to enterprise models.
 */
package app.local

import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class HomeLocationSuggestionsLocalStore @Inject constructor(
  private val database: HomeLocationSuggestionsDatabase,
  val mapper: HomeLocationSuggestionMapper
) : HomeLocationSuggestionsLocalRepository {

  override fun clear(): Completable = database.homeLocationSuggestionsDao().deleteAll()

  override fun saveHomeLocationSuggestions(suggestions: List<HomeLocationSuggestionModel>): Completable {
    return database.homeLocationSuggestionsDao().insertAll(suggestions.map(mapper::toStorageModel))
  }

  override fun getHomeLocationSuggestions(): Single<List<HomeLocationSuggestionModel>> {
    // getAll() is observed as a stream. first(emptyList()) takes its first mapped list, or an
    // empty list if the stream completes with nothing, which turns it into a Single. Rows the
    // mapper maps to null are dropped.
    return database.homeLocationSuggestionsDao()
      .getAll()
      .map { storedList -> storedList.mapNotNull(mapper::toEnterpriseModel) }
      .first(emptyList())
  }
}
