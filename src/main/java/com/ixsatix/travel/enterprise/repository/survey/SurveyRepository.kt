package com.ixsatix.travel.enterprise.repository.survey

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import java.util.Optional

/**
 * getLatest* read the remote store and getLastKnown* the local one; nothing copies latest results
 * locally, so callers must save them.
 */
interface SurveyRepository {
    fun getLatest(): y_2<List<SurveyEnterpriseModel>>
    fun getLatestBy(surveyId: String, contextId: String): y_2<SurveyEnterpriseModel>
    fun getLastKnown(): y_2<List<SurveyEnterpriseModel>>
    fun getLastKnownBy(surveyId: String, contextId: String): y_2<Optional<SurveyEnterpriseModel>>
    fun getLastKnownTemplateBy(surveyId: String): y_2<Optional<SurveyEnterpriseModel>>
    fun postAnswers(
        surveyId: String,
        contextId: String?,
        contextType: String,
        answers: List<SurveyQuestionAnswerEnterpriseModel>
    ): b_2
    fun save(surveys: List<SurveyEnterpriseModel>): b_2
    fun clear(): b_2
}
