/*
 * Drives a survey screen that shows only the first question of a loaded survey. The survey is
 * found either by survey id plus trip item (loadSurveyForTripItem) or as the first survey for a
 * trip item (loadSurvey). Both paths map the result and pass it to bindSurvey, which seeds the
 * rating and, when no comment was given, starts a trip-item lookup whose CommentSubscriber writes
 * comment back into this presenter. The view feeds rating and text into mutable fields that
 * submitAnswers reads to build the payload, and SubmitObserver reports the result. stop disposes
 * all four use cases.
 */
package app.survey

import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import app.logging.Logger2
import app.survey2.SurveyEnterpriseMapper
import app.survey3.SurveyPresentationModel
import app.trip.model.TripItemModel
import app.trips.GetTripItemUseCase
import app.usecases.CompletableUseCase
import app.usecases.SingleUseCase
import survey.usecases.GetSurveyUseCase
import survey.usecases.GetTripItemSurveysUseCase
import survey.usecases.PostSurveyAnswersUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import java.util.Optional
import javax.inject.Inject

class SurveyPresenterImpl @Inject constructor(
    val view: SurveyView,
    private val loadSurveyUseCase: GetSurveyUseCase,
    private val submitSurveyUseCase: CompletableUseCase<PostSurveyAnswersUseCase.PostSurveyAnswersParams>,
    private val loadSurveyByIdUseCase : GetTripItemSurveysUseCase,
    private val surveyTypeUseCase: SingleUseCase<TripItemModel,GetTripItemUseCase.Params>,
    private val surveyMapper : SurveyEnterpriseMapper) : SurveyPresenter {

    /**
     * Text entered through setTextAnswer. It is sent for every Text question at submit time, or as
     * an empty string if never set.
     */
    private var textAnswer: String? = null
    /**
     * Assigned at the start of bindSurvey, before any checks, so it holds the last mapped survey
     * even when binding ends in showError.
     */
    private var survey: SurveyPresentationModel? = null
    /**
     * Null until bindSurvey binds a Rating or StarRating question or the view calls setRating.
     * While it is null, submitAnswers returns without doing anything.
     */
    private var rating : Int? = null
    /**
     * Public so that CommentSubscriber can write it. submitAnswers only posts when it is non-null.
     */
    var comment : String? = null

    override fun start() {
    }

    override fun refreshRating() {
        // Passes the bound survey's tintColor to the view, or null if no survey has been bound
        // yet.
        view.setRating(survey?.tintColor)
    }

    override fun loadSurveyForTripItem(surveyId : String?,tripItemId: String?, comment: String?) {
        // A null or empty trip item id shows an error without starting a load or turning loading
        // on. A null surveyId is passed on as an empty string.
        if(tripItemId.isNullOrEmpty()) {
            view.showError()
        } else {
            view.setLoading(true)
            loadSurveyUseCase.execute(object : ResultCallback2<Optional<SurveyEnterpriseModel>>(){
                override fun onError(e: Throwable) {
                    Logger2.error(e)
                    view.setLoading(false)
                    view.showError()
                }

                // On a present result, loading is not turned off here; bindSurvey or
                // CommentSubscriber decides when it ends. An empty Optional is treated as an
                // error.
                override fun onSuccess(t: Optional<SurveyEnterpriseModel>) {
                    if(t.isPresent) {
                        bindSurvey(surveyMapper.map(t.get()),comment)
                    } else {
                        view.setLoading(false)
                        view.showError()
                    }
                }
            },GetSurveyUseCase.GetSurveyParams(surveyId.orEmpty(),tripItemId))
        }
    }

    override fun setTextAnswer(answerText: String?) {
        this.textAnswer = answerText
    }

    override fun submitAnswers() {
        // With no rating, nothing is submitted and the view gets no feedback.
        val rating = rating ?: return
        // Only Rating, StarRating and Text questions yield answers; mapNotNull drops the other
        // four kinds. Both rating kinds carry the one presenter-wide rating. For example,
        // questions [StarRating(stars=5), Text, YesNo] with rating 4 and no text give
        // StarRating(5, 4) and Text("").
        val answers = survey?.questions?.mapNotNull { question ->
                val answer = question.answer
                when (answer) {
                    is SurveyPresentationModel.Question.Answer.Rating -> {
                        SurveyQuestionAnswerEnterpriseModel(question.questionId, SurveyQuestionEnterpriseType.Rating(answer.steps, rating))
                    }
                    is SurveyPresentationModel.Question.Answer.MultiSelect -> {
                        null
                    }
                    is SurveyPresentationModel.Question.Answer.StarRating -> {
                        SurveyQuestionAnswerEnterpriseModel(question.questionId, SurveyQuestionEnterpriseType.StarRating(answer.stars, rating))
                    }
                    is SurveyPresentationModel.Question.Answer.Text -> {
                        SurveyQuestionAnswerEnterpriseModel(question.questionId, SurveyQuestionEnterpriseType.Text(textAnswer ?: ""))
                    }
                    is SurveyPresentationModel.Question.Answer.SmileyRating -> {
                        null
                    }
                    is SurveyPresentationModel.Question.Answer.YesNo -> {
                        null
                    }
                    is SurveyPresentationModel.Question.Answer.FreeText -> {
                        null
                    }
                }
            } ?: emptyList()
        // Posts only when survey, its tripItemId and comment are all non-null; otherwise it
        // returns silently with no view update. The comment travels as the third parameter.
        survey?.let { currentSurvey ->
            currentSurvey.tripItemId?.let { id ->
                comment?.let {
                    submitSurveyUseCase.execute(
                        SubmitObserver(this),
                        PostSurveyAnswersUseCase.PostSurveyAnswersParams(currentSurvey.surveyId, id, it, answers)
                    )
                }
            }
        }
    }

    /**
     * Shared by both load paths. An empty question list ends in an error after survey has already
     * been stored.
     */
    private fun bindSurvey(survey: SurveyPresentationModel, tripItemComment: String?) {
        this.survey = survey
        val question = survey.questions.firstOrNull() ?: run {
            view.setLoading(false)
            view.showError()
            return
        }
        view.setRatingCount(survey.tintColor)
        // Without a supplied comment, the trip item is fetched to derive one, and
        // CommentSubscriber later clears loading or shows showNoComment. The rest of the binding
        // runs without waiting for that lookup.
        if(tripItemComment.isNullOrEmpty()) {
            val tripItemId = survey.tripItemId
            if(tripItemId.isNullOrEmpty()) {
                view.setLoading(false)
                view.showError()
                return
            }
            surveyTypeUseCase.execute(CommentSubscriber(this),GetTripItemUseCase.Params(tripItemId))
        } else {
            this.comment = tripItemComment
            view.setLoading(false)
        }
        survey.supplier?.apply {
            view.setTitle2(iconUrl)
            view.setSubtitle(name)
        }
        survey.imageUrl?.let {
            view.setSummary(it)
        }
        view.setQuestionText(question.text)
        // Only Rating and StarRating seed rating from their preset answer. Every other kind closes
        // the view, yet setSubmitEnabled(true) below still runs afterwards.
        when (val answer = question.answer) {
            is SurveyPresentationModel.Question.Answer.Rating -> {
                // Offers choices 1 through steps; for example, steps=5 gives 1..5 with the preset
                // answer selected.
                view.setRatingItem(1..answer.steps, answer.answer)
                rating = answer.answer
            }
            is SurveyPresentationModel.Question.Answer.MultiSelect -> {
                view.close()
            }
            is SurveyPresentationModel.Question.Answer.StarRating -> {
                view.setStarRating(answer.stars, answer.answer)
                rating = answer.answer
            }
            is SurveyPresentationModel.Question.Answer.Text -> {
                view.close()
            }
            is SurveyPresentationModel.Question.Answer.SmileyRating -> {
                view.close()
            }
            is SurveyPresentationModel.Question.Answer.YesNo -> {
                view.close()
            }
            is SurveyPresentationModel.Question.Answer.FreeText -> {
                view.close()
            }
        }
        view.setSubmitEnabled(true)
    }

    /**
     * Runs the same trip item check as loadSurveyForTripItem but fetches every survey for the trip
     * item. Only the first is bound, and an empty list shows an error.
     */
    override fun loadSurvey(tripItemId: String?, comment: String?) {
        if(tripItemId.isNullOrEmpty()) {
            view.showError()
        } else {
            view.setLoading(true)
            loadSurveyByIdUseCase.execute(object : ResultCallback2<List<SurveyEnterpriseModel>>(){
                override fun onError(e: Throwable) {
                    Logger2.error(e)
                    view.setLoading(false)
                    view.showError()
                }

                override fun onSuccess(t: List<SurveyEnterpriseModel>) {
                    t.firstOrNull()?.apply {
                        bindSurvey(surveyMapper.map(this),comment)
                    } ?: run {
                        view.setLoading(false)
                        view.showError()
                    }

                }
            },GetTripItemSurveysUseCase.GetTripItemSurveysParams(tripItemId))
        }
    }

    override fun stop() {
        // All four use cases are disposed, including ones that were never executed.
        loadSurveyUseCase.dispose()
        loadSurveyByIdUseCase.dispose()
        submitSurveyUseCase.dispose()
        surveyTypeUseCase.dispose()
    }

    override fun setRating(rating: Int) {
        // Replaces any value that bindSurvey seeded from the question's preset answer.
        this.rating = rating
    }

}
