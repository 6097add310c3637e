/*
 * Local survey store that reads every stored survey, one survey by survey and context id, or a
 * template by survey id alone. It writes or clears the stored list through Completables.
 */
package com.ixsatix.travel.enterprise.repository.survey

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import java.util.Optional

interface SurveyLocalDataStore {
    fun getAll(): Single<List<SurveyEnterpriseModel>>
    fun getBy(surveyId: String, contextId: String): Single<Optional<SurveyEnterpriseModel>>
    fun getTemplateBy(surveyId: String): Single<Optional<SurveyEnterpriseModel>>
    fun save(surveys: List<SurveyEnterpriseModel>): Completable
    fun clear(): Completable
}
