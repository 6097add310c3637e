package com.ixsatix.travel.enterprise.repository.survey

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel

interface SurveyRemoteDataStore {
    fun getQuestions(): y_2<List<SurveyEnterpriseModel>>
    fun getQuestionsBy(surveyId: String, contextId: String): y_2<SurveyEnterpriseModel>
    /**
     * contextId may be null here, though getQuestionsBy needs one; contextType is always required.
     */
    fun postAnswers(
        surveyId: String,
        contextId: String?,
        contextType: String,
        answers: List<SurveyQuestionAnswerEnterpriseModel>
    ): b_2
}
