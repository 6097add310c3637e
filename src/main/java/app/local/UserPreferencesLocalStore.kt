/*
 * Saves and loads user preferences through a DAO whose methods already return Rx types, so those
 * are returned directly.
 */
package app.local

import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase
import com.ixsatix.travel.storage.mapper.UserPreferencesMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UserPreferencesLocalStore @Inject constructor(
  val database: UserPreferencesDatabase,
  val mapper: UserPreferencesMapper
) : UserPreferencesLocalRepository {

  override fun saveUserPreferences(
    userPreferencesEnterpriseModel: UserPreferencesEnterpriseModel
  ): Completable {
    // The DAO is fetched and the !! check runs when this method is called, so a null DAO throws
    // before any Completable exists.
    return database.userPreferencesDao()!!.insert(mapper.toStorageModel(userPreferencesEnterpriseModel))
  }

  override fun getUserPreferences(): Single<UserPreferencesEnterpriseModel> {
    // Takes the first list emitted by getAll and maps its first row, or null when the list is
    // empty. Any error, including a stream that completes without emitting, is replaced by
    // mapper.toEnterpriseModel(null), which is computed when the method is called.
    return database.userPreferencesDao()!!.getAll().firstOrError()
      .map { mapper.toEnterpriseModel(it.firstOrNull()) }
      .onErrorReturnItem(mapper.toEnterpriseModel(null))
  }

  override fun clear(): Completable {
    return database.userPreferencesDao()!!.deleteAll()
  }
}
