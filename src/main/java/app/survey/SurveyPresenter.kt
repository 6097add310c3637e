/*
 * Contract for the survey screen's presenter: two ways to load a survey for a trip item, setters
 * for the user's rating and text answer, and submission.
 */
package app.survey

import app.presenter.BasePresenter

interface SurveyPresenter : BasePresenter {

    fun refreshRating()
    fun loadSurveyForTripItem(surveyId : String?,tripItemId: String?, comment: String?)
    fun setTextAnswer(answerText: String?)
    fun submitAnswers()
    fun setRating(rating: Int)
    fun loadSurvey(tripItemId: String?, comment: String?)
}
