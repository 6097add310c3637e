/*
 * Shows one survey question with a slider or star rating, and submits the answers through a
 * SurveyPresenter that drives this SurveyView. onCreate reads the survey and trip item ids, either
 * from deep link extras or from a regular intent, and asks the presenter to load. The presenter is
 * started in onStart and stopped in onStop, and calls back to fill in the question, images,
 * colours, rating widget and submit state. Rating changes are forwarded to the presenter as
 * integers. setRating opens CommentActivity, and a returned comment is stored as the text answer
 * and submitted at once, with success or error shown in dialogs.
 */
package com.ixsatix.travel.mobileui.survey

import app.timeline7.UiEvent.SurveyEvent.AlertErrorShown
import app.timeline7.UiEvent.SurveyEvent.AlertSuccesShown as AlertSuccessShown
import app.timeline7.UiEvent.SurveyEvent.CloseSurveyShown
import app.timeline7.UiEvent.SurveyEvent.RatingBarShown
import app.timeline7.UiEvent.SurveyEvent.SliderShown
import app.timeline7.UiEvent.SurveyEvent.SliderTapped
import app.timeline7.UiEvent.SurveyEvent.RatingBarTapped
import app.timeline7.UiEvent.SurveyEvent.SubmitSurveyShown
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.BaseToolbarActivity
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.warkiz.tickseekbar.TickSeekBar
import app.dialog.ErrorDialogHelper
import app.dialog.LoadingIndicator
import app.icons.IconFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_survey_question.*
import pagetransform.IntentLauncher
import pagetransform.loadImage
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import app.survey.SurveyPresenter
import app.survey.SurveyView
import app.timeline6.TimelineEvent.Retry

/**
 * DeepLinkDispatch delivers the reviewId, tripItemId and reference query parameters as string
 * extras under those names and sets is_deep_link_flag, which onCreate checks.
 */
@DeepLink("travelapp://deeplink/review?reviewId={reviewId}&tripItemId={tripItemId}&reference={reference}")
class SurveyQuestionActivity : BaseToolbarActivity(), SurveyView {

    @Inject lateinit var surveyPresenter: SurveyPresenter
    @Inject lateinit var loadingDialog: LoadingIndicator
    @Inject lateinit var errorDialogHelper: ErrorDialogHelper

    override fun getScreenName(): String = "Review"

    override fun setPresenter(presenter: SurveyPresenter) {
        surveyPresenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_question)

        val tripItemId: String?
        var surveyId = intent.getStringExtra("surveyId")
        var categoryId: String?
        val isDeepLink: Boolean = intent.getBooleanExtra("is_deep_link_flag", false)

        // For a deep link, reference becomes the category id, tripItemId defaults to an empty
        // string, and reviewId replaces any surveyId extra. A regular launch has no category and
        // may pass a null tripItemId.
        if (isDeepLink) {
            val deeplinkExtras: Bundle? = intent.extras
            categoryId = deeplinkExtras?.getString("reference")
            tripItemId = deeplinkExtras?.getString("tripItemId") ?: ""
            surveyId = deeplinkExtras?.getString("reviewId")
        } else {
            categoryId = null
            tripItemId = intent.getStringExtra("tripItemId")
        }

        // Without a survey id the presenter looks the survey up by trip item and category;
        // otherwise it loads that survey for the trip item.
        if (surveyId == null)
            surveyPresenter.loadSurvey(tripItemId, categoryId)
        else
            surveyPresenter.loadSurveyForTripItem(surveyId, tripItemId, categoryId)

        val resolvedPrimaryColor = IntentLauncher.resolveColor(
            resources,
            this,
            R.color.secondary)

        closeButton.setImageDrawable(IconFactory.createCircleIcon(
            this, R.drawable.rm_icon_close,
            resolvedPrimaryColor,
            R.color.primary,
            IconFactory.IconSize.SMALLMEDIUM))

        analyticsRepo.track(CloseSurveyShown(Retry))
        closeButton.setOnClickListener { close() }
        analyticsRepo.track(SubmitSurveyShown(Retry))
        buttonView.setOnClickListener { surveyPresenter.submitAnswers() }
    }

    override fun onStart() {
        super.onStart()
        surveyPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        surveyPresenter.stop()
        // Dismissing here keeps the loading dialog from staying up after the screen stops.
        loadingDialog.dismiss()
    }

    override fun setLoading(value: Boolean) {
        if (value) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun setQuestionText(question: String) {
        questionView.text = question
    }

    /**
     * Bounds come from the range: for example, 1..10 with value 5 sets min 1, max 10 and progress
     * 5 on the slider.
     */
    override fun setRatingItem(range: IntRange, value: Int) {
        seekBar.setMin(range.start.toFloat())
        seekBar.setMax(range.endInclusive.toFloat())
        seekBar.setProgress(value.toFloat())
        seekBar.visibility = View.VISIBLE

        seekBar.setOnClickListener {
            analyticsRepo.track(SliderTapped(Retry))
        }

        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Each move while seeking sends the integer progress to the presenter; null params
                // are ignored.
                val progress = seekParams?.progress
                if (progress != null) {
                    surveyPresenter.setRating(progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
            }
        })
        analyticsRepo.track(SliderShown(Retry))
    }

    override fun setStarRating(ratingCount: Int, value: Int) {
        starRatingView.visibility = View.VISIBLE
        starRatingView.setOnClickListener {
            analyticsRepo.track(RatingBarTapped(Retry))
        }
        // The float rating is truncated, so 3.5 is passed as 3.
        starRatingView.setOnRatingChangeListener { _, rating ->
            surveyPresenter.setRating(rating.toInt())
        }
        starRatingView.numStars = ratingCount
        starRatingView.progress = value
        analyticsRepo.track(RatingBarShown(Retry))
    }

    /**
     * Same enabled and background pairing as the share screen's button.
     */
    override fun setSubmitEnabled(value: Boolean) {
        buttonView.isEnabled = value
        buttonView.isClickable = value
        if (value) buttonView.setBackgroundResource(R.color.white)
        else buttonView.setBackgroundResource(R.color.white_transparent)
    }

    override fun onSubmitSuccess() {
        analyticsRepo.track(AlertSuccessShown(Retry))
        AlertDialog.Builder(this, R.style.BlackDialogTheme)

            .setTitle(R.string.Success)
            .setMessage(R.string.ReviewSharedWithTravelManager)
            .setPositiveButton(R.string.Great) { _, _ ->
                finish()
            }
            .setOnCancelListener {
                finish()
            }
            .create().show()
    }

    /**
     * Both the OK button and cancelling the dialog call submitAnswers again, so every way of
     * dismissing it retries the submission.
     */
    override fun showSubmitError() {
        analyticsRepo.track(AlertErrorShown(Retry))
        AlertDialog.Builder(this, R.style.BlackDialogTheme)
            .setTitle(R.string.Error)
            .setMessage(R.string.ReviewsSaveFailureAlertMessage)
            .setPositiveButton(R.string.Ok) { _, _ ->
                surveyPresenter.submitAnswers()
            }
            .setOnCancelListener {
                surveyPresenter.submitAnswers()
            }
            .create().show()
    }

    /**
     * Either way of dismissing this dialog finishes the screen.
     */
    override fun showNoComment() {
        AlertDialog.Builder(this, R.style.BlackDialogTheme)
            .setTitle(R.string.Error)
            .setMessage(R.string.ReviewNotFound)
            .setPositiveButton(R.string.Ok) { _, _ ->
                finish()
            }
            .setOnCancelListener {
                finish()
            }
            .create().show()
    }

    override fun setSummary(backgroundUrl: String) {
        val view = imageView
        view.loadImage(backgroundUrl, null)
    }

    override fun setTitle2(iconUrl: String) {
        val view = logoView
        view.loadImage(iconUrl)
    }

    override fun setSubtitle(name: String) {
        nameView.text = name
    }

    /**
     * The value is applied as a colour to the bottom bar, to the seek bar's v0, z0, c0 and b0
     * fields and its track, and to both star tints. Each pair of field writes is followed by
     * invalidate so the bar redraws.
     */
    override fun setRatingCount(value: Int) {
        bottomView.setBackgroundColor(value)

        seekBar.v0 = value
        seekBar.z0 = value
        seekBar.invalidate()

        seekBar.c0 = value
        seekBar.b0 = value
        seekBar.invalidate()
        seekBar.setProgressTrackColor(value)

        starRatingView.progressBackgroundTintList = ColorStateList.valueOf(value)
        starRatingView.progressTintList = ColorStateList.valueOf(value)
    }

    /**
     * The colour, or black when null, is passed on for CommentActivity's toolbar. The result comes
     * back to onActivityResult under ACTIVITY_REQUEST_CODE.
     */
    override fun setRating(color: Int?) {
        val commentActivity = Intent().setClass(this, CommentActivity::class.java)

        commentActivity.putExtra("color",
                color ?: Color.BLACK
        )

        startActivityForResult(commentActivity, ACTIVITY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK is handled, so a cancelled comment screen changes nothing. A missing
            // Comment extra becomes an empty answer, which is still submitted.
            ACTIVITY_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val comment = data?.getStringExtra("Comment") ?: ""
                    surveyPresenter.setTextAnswer(comment)
                    surveyPresenter.submitAnswers()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showError() {
        // The screen finishes once the missing-content dialog's callback runs.
        errorDialogHelper.showMissingContentDialog(this) {
            finish()
        }
    }

    override fun close() {
        finish()
    }

    companion object {
        /**
         * Ties the comment screen's result to its branch in onActivityResult.
         */
        private const val ACTIVITY_REQUEST_CODE = 2
        const val ZERO_FLAG = 0
    }
}
