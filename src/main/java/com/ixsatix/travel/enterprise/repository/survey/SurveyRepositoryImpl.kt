/*
 * Routes each survey call to one store: getLatest, getLatestBy and postAnswers go to the remote
 * store, and the getLastKnown reads, save and clear go to the local one. Nothing here copies
 * remote results locally, so getLastKnown sees only what some caller passed to save.
 */
package com.ixsatix.travel.enterprise.repository.survey

import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import javax.inject.Inject

class SurveyRepositoryImpl @Inject constructor(
    private val remoteDataStore: SurveyRemoteDataStore,
    private val localDataStore: SurveyLocalDataStore
) : SurveyRepository {
    override fun getLatest() = remoteDataStore.getQuestions()
    override fun getLatestBy(surveyId: String, tripItemId: String) = remoteDataStore.getQuestionsBy(surveyId, tripItemId)
    override fun getLastKnown() = localDataStore.getAll()
    override fun getLastKnownBy(surveyId: String, tripItemId: String) = localDataStore.getBy(surveyId, tripItemId)
    override fun getLastKnownTemplateBy(surveyId: String) = localDataStore.getTemplateBy(surveyId)
    /**
     * The third parameter, named itemId here, is passed through as the remote contextType.
     */
    override fun postAnswers(
        surveyId: String,
        contextId: String?,
        itemId: String,
        answers: List<SurveyQuestionAnswerEnterpriseModel>
    ) = remoteDataStore.postAnswers(surveyId, contextId, itemId, answers)

    override fun save(surveys: List<SurveyEnterpriseModel>) = localDataStore.save(surveys)
    override fun clear() = localDataStore.clear()
}
