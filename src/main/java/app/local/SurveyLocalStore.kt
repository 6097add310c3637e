/*
 * Caches surveys in SurveyDatabase and looks them up by survey id, or by survey id together with a
 * trip item id. Lookups wrap the stored row in Optional, so a missing survey becomes an empty
 * result instead of an error. All DAO work runs on subscription.
 */
package app.local

import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.repository.survey.SurveyLocalDataStore
import com.ixsatix.travel.storage.db.survey.SurveyDatabase
import com.ixsatix.travel.storage.mapper.SurveyMapper
import io.reactivex.Completable
import io.reactivex.Single

import java.util.Optional

import javax.inject.Inject

class SurveyLocalStore @Inject constructor(
  val database: SurveyDatabase,
  val mapper: SurveyMapper
) : SurveyLocalDataStore {

  override fun save(surveys: List<SurveyEnterpriseModel>): Completable {
    return Completable.fromCallable {
      // An empty list skips the insert, but the cleanup call below still runs.
      if (surveys.isNotEmpty()) {
        database.surveyDao()?.insertAll(surveys.map { mapper.toStorageModel(it) })
      }
      // This cleanup runs on every save, after the insert when there is one.
      database.surveyDao()?.deleteAllWhereAnswerIdIsNull()
    }
  }

  override fun getTemplateBy(surveyId: String): Single<Optional<SurveyEnterpriseModel>> {
    // If surveyDao() is null, the safe call gives null and the result is Optional.empty() as well.
    return Single.fromCallable { Optional.ofNullable(database.surveyDao()?.findBySurveyId(surveyId)) }
      .flatMap { optionalStored ->
        Single.just(optionalStored.map { mapper.toEnterpriseModel(it) })
      }
  }

  override fun getBy(surveyId: String, tripItemId: String): Single<Optional<SurveyEnterpriseModel>> {
    return Single.fromCallable { Optional.ofNullable(database.surveyDao()?.findBySurveyAndTripItem(surveyId, tripItemId)) }
      .map { optionalStored ->
        optionalStored.map(mapper::toEnterpriseModel)
      }
  }

  override fun getAll(): Single<List<SurveyEnterpriseModel>> {
    // Unlike the other methods, getAll requires the DAO: a null surveyDao() throws inside the
    // callable and fails the Single.
    return Single.fromCallable { database.surveyDao()!!.getAll() }
      .map { storedList -> storedList.mapNotNull(mapper::toEnterpriseModel) }
  }

  override fun clear(): Completable = Completable.fromCallable { database.surveyDao()?.deleteAll() }
}
