/*
 * Screen operations that SurveyPresenterImpl calls: header, summary and question text, rating
 * widgets, loading and submit state, and success, error or missing-comment signals. The contract
 * is typed to SurveyPresenter through BaseView.
 */
package app.survey

import app.presenter.BaseView

interface SurveyView : BaseView<SurveyPresenter> {

    fun setTitle2(title: String)
    fun setSubtitle(subtitle: String)
    fun setSummary(summary: String)
    fun setQuestionText(text: String)
    fun setRatingItem(count: IntRange, selected: Int)
    fun setRating(steps: Int?)
    fun setStarRating(stars: Int, selected: Int)
    fun setRatingCount(count: Int)
    fun setLoading(loading: Boolean)
    fun setSubmitEnabled(isEnabled: Boolean)
    fun onSubmitSuccess()
    fun showSubmitError()
    fun showError()
    fun showNoComment()

}
