/*
 * Shows a timeline survey one question at a time inside the surveyContainer frame and records each
 * answer back onto the shared SurveyViewModel. bind stores the slice's ids, tint and survey, then
 * calls showNextQuestion, which rebuilds the container from the first question whose type is not
 * yet answered. createQuestionView inflates a layout for that question's type and wires its
 * buttons; answering writes a new type onto the question, then calls showNextQuestion again and
 * sends a tap event to the EventTracker. When no question is left, a thank-you message fades out
 * and the listener hears of completion, while close buttons report a dismissal instead.
 */
package app.home.viewholders

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import app.analytics2.AnalyticsProviderEvent
import android.animation.AnimatorListenerAdapter as AnimationEndListener
import app.timeline4.TimelineAnalyticsModel
import app.timeline6.SurveyViewModel
import app.timeline6.SurveyViewModel.SurveyQuestion
import app.timeline6.SurveyViewModel.SurveyQuestion.QuestionType.FreeTextType
import app.timeline6.SurveyViewModel.SurveyQuestion.QuestionType.MessageType
import app.timeline6.SurveyViewModel.SurveyQuestion.QuestionType.SmileyRatingType
import app.timeline6.SurveyViewModel.SurveyQuestion.QuestionType.YesNoType
import app.timeline6.TimelineSliceSurvey
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.setSafeClickListener as setOnClick
import kotlinx.android.synthetic.main.slice_timeline_survey_free_text.view.*
import kotlinx.android.synthetic.main.slice_timeline_survey_message.view.*
import kotlinx.android.synthetic.main.slice_timeline_survey_smileys.view.*
import kotlinx.android.synthetic.main.slice_timeline_survey_yes_no.view.*

class SurveySliceViewHolder(
    private val context: Context, val containerView: View,
    private val listener: SurveyListener?,
    private val tracker: EventTracker
) : ShapeViewHolder<TimelineSliceSurvey>(containerView) {

    // Read once when the holder is built: the default display size is written into a Point and
    // only its x value, in pixels, is kept.
    internal val screenWidth = Point().apply {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            this
        )
    }.x

    // The lateinit fields below are set only by bind, so click handlers and tracking calls that
    // read them must run after the first bind.
    lateinit var surveyId: String
    lateinit var tripId: String
    var accentColor: Int? = null
    // Shared by reference with the bound model, so assigning a question's type in the handlers
    // below changes the survey the caller holds.
    var survey: SurveyViewModel? = null
    lateinit var analyticsModel: TimelineAnalyticsModel

    override fun bind(model: TimelineSliceSurvey) {
        analyticsModel = model.analyticsModel
        surveyId = model.survey.surveyId
        tripId = model.survey.tripId
        accentColor = model.survey.tintColor
        survey = model.survey
        // A null survey or null question list also counts as empty here, so the container is
        // cleared and no question view is added.
        if (survey?.questions?.filter { !it.type.isAnswered }.isNullOrEmpty()) {
            containerView.findViewById<FrameLayout>(R.id.surveyContainer).removeAllViews()
        } else {
            showNextQuestion()
        }
    }

    // Picks the first unanswered question in list order each time, so answering a question moves
    // to the next one and clearing every answer starts again from the first.
    internal fun showNextQuestion() {
        val remainingQuestions = survey?.questions?.filter { !it.type.isAnswered } ?: emptyList()
        // The container is emptied before anything is added, so it holds at most one question view
        // after this call.
        containerView.findViewById<FrameLayout>(R.id.surveyContainer).removeAllViews()
        if (remainingQuestions.isNotEmpty()) {
            containerView.findViewById<FrameLayout>(R.id.surveyContainer)
                .addView(createQuestionView(remainingQuestions.first()))
        } else {
            // With nothing left to ask, a built-in message question is shown as a thank-you; it is
            // not added to the survey, and building it still sends a shown event.
            val view = createQuestionView(
                SurveyQuestion(
                    "",
                    MessageType(context.getString(R.string.TogetherMakingBetter)),
                    context.getString(R.string.ThanksForYourFeedback)
                )
            )
            // The message stays fully visible for 2000 ms, fades to alpha 0 over 200 ms, and the
            // container is emptied once the fade ends.
            view.animate().apply {
                startDelay = 2000
                alpha(0f)
                duration = 200
                setListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        containerView.findViewById<FrameLayout>(R.id.surveyContainer).removeAllViews()
                    }
                })
            }
            containerView.findViewById<FrameLayout>(R.id.surveyContainer).addView(view)
            // Runs right after the thank-you view is added, without waiting for the fade; bind
            // with an already finished survey never reaches this call.
            survey?.let { listener?.onSurveyCompleted(it) }
        }
    }

    // Sends a shown event for the question before inflating, then returns a view inflated with
    // attachToRoot false, so the caller must add it to the container.
    private fun createQuestionView(question: SurveyQuestion): View {
        tracker.onActionSelected(
            UiEvent.ActionableEvent.SurveySliceShown(
                analyticsModel.isUpcoming,
                AnalyticsProviderEvent.Name.SurveyQuestionText(question.text),
                analyticsModel.timelineItemType,
                analyticsModel.reference
            )
        )
        return when (val type = question.type) {
            is FreeTextType -> {
                LayoutInflater.from(context).inflate(
                    R.layout.slice_timeline_survey_free_text,
                    containerView.findViewById<FrameLayout>(R.id.surveyContainer), false
                ).apply {
                    // SRC_IN keeps each drawable's shape but paints it fully in the accent colour;
                    // with no accent colour the layout's own colours stay.
                    accentColor?.let {
                        backgroundViewFreeText.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                        triangleViewFreeText.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                        submitButton.setTextColor(it)
                    }
                    questionTextViewFreeText.text = question.text
                    answerFreeText.hint = type.placeholderText
                    answerFreeText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {}

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {}

                        // An empty or whitespace-only field labels the button as submitting
                        // without a comment; any other text switches it back to plain Submit.
                        override fun afterTextChanged(s: Editable?) {
                            if (s.isNullOrBlank()) {
                                submitButton.setText(R.string.SubmitWithoutComment)
                            } else {
                                submitButton.setText(R.string.Submit)
                            }
                        }
                    })
                    // Clears every answer so the survey starts over from the first question.
                    remindButton.setOnClick {
                        // Message and free-text types are rebuilt with no answer, while smiley and
                        // yes/no types are copied with a null answer.
                        survey?.questions?.forEach {
                            val type = it.type
                            it.type = when (type) {
                                is MessageType -> MessageType(type.additionalText)
                                is SmileyRatingType -> type.copy(answer = null)
                                is FreeTextType -> FreeTextType(type.placeholderText, null)
                                is YesNoType -> type.copy(answer = null)
                            }
                        }
                        showNextQuestion()
                        // The event uses the fixed name remind_me_later, and its origin is the
                        // text of the free-text question whose button was tapped.
                        trackSurveyEvent("remind_me_later", question.text)
                    }
                    submitButton.setOnClick {
                        val answer = answerFreeText.text.toString()
                        // A blank answer is still stored as a string, not null, so trackAnswer
                        // reports it as submit_without_comments.
                        question.type = FreeTextType(type.placeholderText, answer)
                        // The view is replaced before tracking; if this was the last question,
                        // onSurveyCompleted fires before the submit event is sent.
                        showNextQuestion()
                        trackAnswer(question)
                    }
                    closeImageViewFreeText.setOnClick {
                        // The question's answer is not changed here, so the tracking call that
                        // follows sees a null answer and reports close.
                        listener?.onSurveyDismissed(surveyId, tripId)
                        trackAnswer(question)
                    }
                }
            }
            is SmileyRatingType -> {
                LayoutInflater.from(context).inflate(
                    R.layout.slice_timeline_survey_smileys,
                    containerView.findViewById<FrameLayout>(R.id.surveyContainer), false
                ).apply {
                    accentColor?.let {
                        backgroundViewSmileys.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                        triangleViewSmileys.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                    }
                    questionTextViewSmileys.text = question.text
                    val smileys = listOf(
                        smileyVerySad, smileySad, smileyNeutral, smileyHappy, smileyVeryHappy
                    )
                    // Each smiley's list position becomes its answer, so tapping smileyHappy
                    // stores 3, and the options list must cover positions 0 to 4 for trackAnswer.
                    smileys.forEachIndexed { index, imageView ->
                        bindClickListener(
                            imageView,
                            views = smileys,
                            surveyMisty = mistyViewSmileys,
                            question = question,
                            newType = type.copy(answer = index)
                        )
                    }
                    closeImageViewSmileys.setOnClick {
                        listener?.onSurveyDismissed(surveyId, tripId)
                        trackAnswer(question)
                    }
                }
            }
            is YesNoType -> {
                LayoutInflater.from(context).inflate(
                    R.layout.slice_timeline_survey_yes_no,
                    containerView.findViewById<FrameLayout>(R.id.surveyContainer), false
                ).apply {
                    accentColor?.let {
                        backgroundViewYesNo.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                        triangleViewYesNo.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                        selectedYesButton.setTextColor(it)
                        selectedNoButton.setTextColor(it)
                    }
                    // Unlike the message layout, here the type's additionalText fills the header
                    // and the question text fills the body.
                    headerTextViewYesNo.text = type.additionalText
                    questionTextViewYesNo.text = question.text
                    // The answer types are copied when the view is built, so a tap stores true or
                    // false on a copy of the type as it was at that moment.
                    bindClickListener(
                        yesButton,
                        buttonToggleActions(yesButton, selectedYesButton, noButton, selectedNoButton),
                        surveyMisty = mistyViewYesNo,
                        question = question,
                        newType = type.copy(answer = true)
                    )
                    bindClickListener(
                        noButton,
                        buttonToggleActions(noButton, selectedNoButton, yesButton, selectedYesButton),
                        surveyMisty = mistyViewYesNo,
                        question = question,
                        newType = type.copy(answer = false)
                    )
                    closeImageViewYesNo.setOnClick {
                        listener?.onSurveyDismissed(surveyId, tripId)
                        trackAnswer(question)
                    }
                }
            }
            is MessageType -> {
                LayoutInflater.from(context).inflate(
                    R.layout.slice_timeline_survey_message,
                    containerView.findViewById<FrameLayout>(R.id.surveyContainer), false
                ).apply {
                    accentColor?.let {
                        backgroundViewMessage.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                        triangleViewMessage.setColorFilter(
                            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                        )
                    }
                    // The question text fills the header and the type's additionalText fills the
                    // body; the only control is the close button, so this view stores no answer.
                    headerTextViewMessage.text = question.text
                    questionTextViewMessage.text = type.additionalText
                    closeImageViewMessage.setOnClick {
                        listener?.onSurveyDismissed(surveyId, tripId)
                        trackAnswer(question)
                    }
                }
            }
        }
    }

    // Hides the tapped button, shows its selected state and restores the other option.
    private fun buttonToggleActions(
        button: View,
        selectedButton: View,
        otherButton: View,
        otherSelectedButton: View
    ): List<Runnable> = listOf(
        Runnable { button.gone() },
        Runnable { selectedButton.visible() },
        Runnable { otherButton.visible() },
        Runnable { otherSelectedButton.gone() }
    )

    // The tapped view's answer is not stored at once: it is written only in the end action of the
    // overlay fade-in, about 100 ms after the tap.
    private fun bindClickListener(
        view: View,
        actions: List<Runnable?> = emptyList(),
        views: List<View> = emptyList(),
        surveyMisty: View,
        question: SurveyQuestion,
        newType: SurveyQuestion.QuestionType
    ) {
        view.setOnClick {
            // Null entries are dropped, so callers may leave gaps in the list; for yes/no these
            // are the four visibility toggles, run before any animation starts.
            actions.filterNotNull().forEach { it.run() }
            view.animate().setInterpolator(AccelerateDecelerateInterpolator()).scaleX(1.05f)
                .scaleY(1.05f).duration = 100
            // Only the other views in the list shrink to 0.875 scale while the tapped one grows to
            // 1.05; for yes/no the list is empty, so nothing shrinks.
            views.filter { it != view }.forEach {
                it.animate().scaleX(0.875f).scaleY(0.875f).duration = 100
            }
            surveyMisty.apply {
                // The overlay starts at alpha 0 and is made visible before fading in, so it always
                // rises from fully clear over 100 ms.
                alpha = 0f
                visible()
                animate().alpha(1f).setDuration(100).withEndAction {
                    // Storing the new type first makes showNextQuestion skip this question and
                    // lets trackAnswer report the chosen answer.
                    question.type = newType
                    showNextQuestion()
                    trackAnswer(question)
                }
            }
        }
    }

    // The event title is the given name and the origin is the question text, together with the
    // bound slice's analytics fields.
    private fun trackSurveyEvent(name: String, origin: String) {
        tracker.onActionSelected(
            UiEvent.ActionableEvent.SurveySliceTapped(
                analyticsModel.isUpcoming,
                AnalyticsProviderEvent.Name.SurveyTitle(name),
                AnalyticsProviderEvent.Origin.Origin(origin),
                analyticsModel.timelineItemType,
                analyticsModel.reference
            )
        )
    }

    // Maps the question's answer to an event name: a free-text answer gives submit or
    // submit_without_comments, a smiley index picks its label from options, yes/no gives yes or
    // no, and a null answer or a message question falls back to close.
    internal fun trackAnswer(question: SurveyQuestion) = trackSurveyEvent(
        when (val type = question.type) {
            is FreeTextType -> type.answer?.let {
                if (it.isBlank()) "submit_without_comments" else "submit" }
            is SmileyRatingType -> type.answer?.let { type.options[it] }
            is YesNoType -> type.answer?.let { if (it) "yes" else "no" }
            is MessageType -> null
        } ?: "close", question.text
    )

    // Callers receive the bound survey and trip ids on dismissal and the whole survey model on
    // completion; both calls are skipped when no listener was passed.
    interface SurveyListener {
        fun onSurveyDismissed(surveyId: String, tripId: String)
        fun onSurveyCompleted(survey: SurveyViewModel)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}

/** Shows or hides a survey view; hidden views take no space. */
private fun View.visible() {
    // Used for the selected-state buttons and the overlay, which must appear before their
    // animations run.
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, so the remaining button of the yes/no pair can take its
 * space.
 */
private fun View.gone() {
    visibility = View.GONE
}
