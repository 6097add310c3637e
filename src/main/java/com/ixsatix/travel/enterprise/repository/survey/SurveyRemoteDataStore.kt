/*
 * Remote survey contract that fetches all surveys or one by survey and context id, and posts
 * answers. Only contextId may be null when posting.
 */
package com.ixsatix.travel.enterprise.repository.survey

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel

interface SurveyRemoteDataStore {
    fun getQuestions(): Single<List<SurveyEnterpriseModel>>
    fun getQuestionsBy(surveyId: String, contextId: String): Single<SurveyEnterpriseModel>
    fun postAnswers(
        surveyId: String,
        contextId: String?,
        contextType: String,
        answers: List<SurveyQuestionAnswerEnterpriseModel>
    ): Completable
}
