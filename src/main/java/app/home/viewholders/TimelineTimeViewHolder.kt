/*
 * Binds a time slice to a white card with rounded top corners. The card shows an optional time
 * block (time, zone and a bracketed difference) and an optional duration block (time, difference
 * and label), with a separator only when both exist. The card shape, elevation and touch
 * exploration state are set once in init. Each bind then sets text, colors and visibility, so
 * recycled views lose stale values. Clicks go to two listeners whose target depends on touch
 * exploration, and each bind reports both an untappable shown event and a shortcut button shown
 * event.
 */
package app.home.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.clicklisteners.MultiActionClickListener
import app.clicklisteners.SecondaryActionClickListener
import app.timeline6.ActionViewModel
import app.timeline6.TimelineSliceTime
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_time.*

class TimelineTimeViewHolder constructor(context: Context,
                                          override val containerView: View,
                                          val listener: ActionClickListener?,
                                          val tracker: EventTracker) : ShapeViewHolder<TimelineSliceTime>(containerView), LayoutContainer {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Read once when the holder is created; a holder keeps that value even if touch exploration is
    // switched on or off later.
    val touchExplorationEnabled: Boolean

    init {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
        val cornerRadius: Float = context.resources.getDimension(R.dimen.timelineCardCornerRadius)
        this.containerView.elevation = context.resources.getDimension(R.dimen.timelineCardElevation)
        // Corner radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. With a
        // radius of 8 the array is 8,8,8,8,0,0,0,0, giving a rounded top and a square bottom.
        containerView.background = GradientDrawable().apply { cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                DEFAULT_VALUE.toFloat(), DEFAULT_VALUE.toFloat(), DEFAULT_VALUE.toFloat(), DEFAULT_VALUE.toFloat())
            setColor(Color.WHITE)
        }
    }

    override fun bind(t: TimelineSliceTime) {
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineUntappableShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
        // When touch exploration is on, the listener set on the container further down replaces
        // this one.
        containerView.setOnClickListener(SecondaryActionClickListener(this, t, 14))
        containerView.contentDescription = t.accessibleContentDescription

        if (t.time != null) {
            time.visibility = View.VISIBLE
            timeZone.visibility = View.VISIBLE

            time.text = t.time.time
            time.setTextColor(t.time.textColor)

            val timeDiffText = t.time.timeDiff
            if (!timeDiffText.isNullOrEmpty()) {
                // Both spans run from index 1 to length minus 1 so the brackets stay plain. For
                // example, "+2h" becomes "(+2h)" of length 5, styled from 1 up to 4, which covers
                // just "+2h".
                val spannableString: Spannable = SpannableString("(${timeDiffText})")
                spannableString.setSpan(TypefaceSpan("sans-serif-condensed"), 1, spannableString.length - 1, 0)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 1, spannableString.length - 1, 0)
                timeDiff.visibility = View.VISIBLE
                timeDiff.text = spannableString
                timeDiff.setTextColor(t.time.textColor)
            } else {
                timeDiff.visibility = View.GONE
                timeDiff.contentDescription = ""
            }

            timeZone.text = t.time.timeZone
            timeZone.setTextColor(t.time.textColor)
        } else {
            time.visibility = View.GONE
            timeDiff.visibility = View.GONE
            timeZone.visibility = View.GONE
        }

        // The separator appears only between two visible blocks; when only one block is present,
        // it is hidden.
        if (t.time != null && t.duration != null) {
            separator.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
        }

        if (t.duration != null) {
            durationTime.visibility = View.VISIBLE
            durationLabel.visibility = View.VISIBLE

            durationTime.text = t.duration.durationTime
            durationTime.setTextColor(t.duration.textColor)

            val durationDiffText = t.duration.durationDiff
            if (!durationDiffText.isNullOrEmpty()) {
                val spannableString: Spannable = SpannableString("(${durationDiffText})")
                // Unlike the time difference, the duration difference is only made bold, with no
                // condensed typeface.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 1, spannableString.length - 1, 0)
                durationDiff.visibility = View.VISIBLE
                durationDiff.text = spannableString
                durationDiff.setTextColor(t.duration.textColor)
            } else {
                durationDiff.visibility = View.GONE
                durationDiff.contentDescription = ""
            }

            val durationLabelText = t.duration.durationLabel
            // durationLabel was made visible above, so an empty label hides it again here.
            if (!durationLabelText.isNullOrEmpty()) {
                durationLabel.text = t.duration.durationLabel
                durationLabel.setTextColor(t.duration.textColor)
            } else {
                durationLabel.visibility = View.GONE
            }
        } else {
            durationTime.visibility = View.GONE
            durationDiff.visibility = View.GONE
            durationLabel.visibility = View.GONE
        }

        containerView.apply {
            // Inside apply, this refers to the container view, so the qualified this is needed to
            // pass the holder. With touch exploration on, the whole card takes the action click;
            // otherwise only actionView does.
            val actionableView = if (touchExplorationEnabled) containerView else actionView
            actionableView.setOnClickListener(MultiActionClickListener(this@TimelineTimeViewHolder, t, 16))
        }

        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineShortcutButtonShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
    }

    interface ActionClickListener {
        fun onActionClick(action: ActionViewModel)
    }
}
