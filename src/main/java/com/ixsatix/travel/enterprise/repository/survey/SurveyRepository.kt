/*
 * Survey repository contract with two families of reads. getLatestBy returns a survey directly,
 * while the getLastKnown lookups return Optional so a missing survey arrives as a value.
 * postAnswers submits answers, and save and clear return Completables that signal only completion
 * or failure.
 */
package com.ixsatix.travel.enterprise.repository.survey

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import java.util.Optional

interface SurveyRepository {
    fun getLatest(): Single<List<SurveyEnterpriseModel>>
    fun getLatestBy(surveyId: String, contextId: String): Single<SurveyEnterpriseModel>
    fun getLastKnown(): Single<List<SurveyEnterpriseModel>>
    fun getLastKnownBy(surveyId: String, contextId: String): Single<Optional<SurveyEnterpriseModel>>
    fun getLastKnownTemplateBy(surveyId: String): Single<Optional<SurveyEnterpriseModel>>
    fun postAnswers(
        surveyId: String,
        contextId: String?,
        contextType: String,
        answers: List<SurveyQuestionAnswerEnterpriseModel>
    ): Completable
    fun save(surveys: List<SurveyEnterpriseModel>): Completable
    fun clear(): Completable
}
