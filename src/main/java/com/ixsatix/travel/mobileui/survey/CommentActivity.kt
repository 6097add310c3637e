/*
 * Collects a free-text review comment and returns it under the "Comment" extra with RESULT_OK when
 * submit is tapped. The toolbar takes its colour from the "color" extra, or black if that extra is
 * absent. The close icon finishes without setting a result, so the caller sees a cancelled result.
 */
package com.ixsatix.travel.mobileui.survey

import app.timeline7.UiEvent.NotificationEvent.Empty
import app.timeline7.UiEvent.NotificationEvent.Idle
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.BaseToolbarActivity
import com.ixsatix.mcdonalds.travel.R
import app.icons.DrawableUtils
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BaseToolbarActivity() {

    override fun getScreenName(): String = "Review Comment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)

        // SurveyQuestionActivity.setRating supplies this colour.
        val color = intent.getIntExtra("color", Color.BLACK)

        // set title
        val title = getString(R.string.Review)

        setSupportActionBar(toolbarView)
        textView.text = title

        val closeIcon = DrawableUtils.getTintedDrawable(
            this,
            R.drawable.rm_icon_close,
            R.color.white)
        val close = View.OnClickListener { this.finish() }
        analyticsRepo.track(Idle)
        rightView.setImageDrawable(closeIcon)
        rightViewContainer.setOnClickListener(close)

        applyToolbarColor(toolbarView, color)
        analyticsRepo.track(Empty)
        // The result is set before finish so that it reaches the caller's onActivityResult.
        submitButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(
                "Comment", commentEditText.text.toString()))
            finish()
        }
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
