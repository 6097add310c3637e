/*
 * Binds a dual-column timeline slice to a card with an icon, a top row of two label-and-value
 * pairs, and an optional bottom row of two labelled columns with up to two lines each. The icon
 * and top labels come from TimelineIconMapper based on the slice's column type, while the text
 * values come from the slice. Every view is set to visible or gone on each bind, so a recycled
 * card never keeps another slice's values. The card gets a click listener, but also an
 * accessibility delegate that clears its clickable flag.
 */
package app.home.viewholders

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.icons.TimelineIconMapper
import app.isos.assistance.ClickDispatcher
import app.timeline6.TimelineSliceDualColumnViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_dual_column.*

class InfoGridViewHolder constructor(override val containerView: View,
                                      val tracker: EventTracker) : ShapeViewHolder<TimelineSliceDualColumnViewModel>(containerView), LayoutContainer {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(t: TimelineSliceDualColumnViewModel) {
        super.bind(t)
        // The untappable variant of the shown event is reported here, not TimelineShown.
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineUntappableShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
        containerView.setOnClickListener(ClickDispatcher(this, t, 10))

        ViewCompat.setAccessibilityDelegate(containerView, NonClickableDelegate())
        containerView.contentDescription = t.accessibleContentDescription
        val iconAndLabels = TimelineIconMapper.getIconAndLabels(t.columnSliceType)
        iconImageView.setImageResource(iconAndLabels.icon)
        // A label and its value show or hide together: a non-empty leftContent with a null
        // firstLabel hides both, and so does a label with empty content.
        if (!t.leftContent.isNullOrEmpty() && iconAndLabels.firstLabel != null) {
            topLeftLabelTextView.setText(iconAndLabels.firstLabel)
            topLeftLabelTextView.visibility = View.VISIBLE
            topLeftContentTextView.text = t.leftContent
            topLeftContentTextView.visibility = View.VISIBLE
        } else {
            topLeftLabelTextView.visibility = View.GONE
            topLeftContentTextView.visibility = View.GONE
        }

        if (!t.rightContent.isNullOrEmpty() && iconAndLabels.secondLabel != null) {
            topRightLabelTextView.setText(iconAndLabels.secondLabel)
            topRightLabelTextView.visibility = View.VISIBLE
            topRightContentTextView.text = t.rightContent
            topRightContentTextView.visibility = View.VISIBLE
        } else {
            topRightLabelTextView.visibility = View.GONE
            topRightContentTextView.visibility = View.GONE
        }

        // Without a bottom row, all six bottom views are hidden and binding stops here.
        if (t.bottomRow == null) {
            bottomLeftLabelTextView.visibility = View.GONE
            bottomLeftContentTextView1.visibility = View.GONE
            bottomLeftContentTextView2.visibility = View.GONE

            bottomRightLabelTextView.visibility = View.GONE
            bottomRightContentTextView1.visibility = View.GONE
            bottomRightContentTextView2.visibility = View.GONE

            return
        }

        // Reading t.bottomRow repeatedly relies on the smart cast from the null check above.
        // Labels and first lines are shown whenever the row exists, even if their text is null or
        // empty; only the second lines are hidden when empty.
        bottomLeftLabelTextView.text = t.bottomRow.leftLabel
        bottomLeftLabelTextView.visibility = View.VISIBLE

        bottomRightLabelTextView.text = t.bottomRow.rightLabel
        bottomRightLabelTextView.visibility = View.VISIBLE

        bottomLeftContentTextView1.text = t.bottomRow.leftContentFirstLine
        bottomLeftContentTextView1.visibility = View.VISIBLE

        bottomRightContentTextView1.text = t.bottomRow.rightContentFirstLine
        bottomRightContentTextView1.visibility = View.VISIBLE

        if (!t.bottomRow.leftContentSecondLine.isNullOrEmpty()) {
            bottomLeftContentTextView2.text = t.bottomRow.leftContentSecondLine
            bottomLeftContentTextView2.visibility = View.VISIBLE
        } else {
            bottomLeftContentTextView2.visibility = View.GONE
        }

        if (!t.bottomRow.rightContentSecondLine.isNullOrEmpty()) {
            bottomRightContentTextView2.text = t.bottomRow.rightContentSecondLine
            bottomRightContentTextView2.visibility = View.VISIBLE
        } else {
            bottomRightContentTextView2.visibility = View.GONE
        }
    }

    // Runs the default node setup, then clears the host view's clickable flag each time
    // accessibility services build node info for it.
    class NonClickableDelegate: AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            host.isClickable = false
        }
    }
}
